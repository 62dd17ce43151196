/*
 * Configures log4j with the appender under facility WEBUI and a root logger at INFO, then checks
 * that logger calls reach the log port as log lines. The head of each line carries the calling
 * class's simple name and the calling method. The second test maps each log4j level to its number;
 * the configuration is reset after each test so the appender does not stay attached.
 */
package com.evtario.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtario.UdpCapture;

import java.util.List;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class N2BBLogAppenderTest
{
    private UdpCapture m_log;
    private Logger m_logger;

    @Before
    public void configure() throws Exception
    {
        m_log = new UdpCapture(UdpCapture.LOG_PORT);
        // the README's log4j.properties example
        Properties props = new Properties();
        props.setProperty("log4j.rootLogger", "INFO, n2bb");
        props.setProperty("log4j.appender.n2bb", "com.evtario.util.N2BBLogAppender");
        props.setProperty("log4j.appender.n2bb.facility", "WEBUI");
        PropertyConfigurator.configure(props);
        m_logger = Logger.getLogger(N2BBLogAppenderTest.class);
    }

    @After
    public void unbind()
    {
        // Resets the configuration so the appender is detached before the capture socket closes.
        LogManager.resetConfiguration();
        m_log.close();
    }

    @Test
    public void forwardsEventsWithTheAppendersFacility() throws Exception
    {
        // The facility is padded to 11 characters ("WEBUI" plus 6 spaces); info comes out as level
        // 6 and warn as level 4.
        String head = "WEBUI      N2BBLogAppenderTest.forwardsEventsWithTheAppendersFacility(): ";
        m_logger.info("started");
        m_logger.warn("slow");
        assertEquals("6 " + head + "started", m_log.next());
        assertEquals("4 " + head + "slow", m_log.next());

        // An error with a throwable sends the message, the throwable's message, its toString and
        // tab-indented frames; only the first part is checked, since the trace may be split.
        m_logger.error("failed", new IllegalArgumentException("no such item"));
        List<String> parts = m_log.drain();
        assertTrue(parts.get(0), parts.get(0).startsWith("3 " + head
            + "failed\nno such item\njava.lang.IllegalArgumentException: no such item\n\tat com.evtario.util.N2BBLogAppenderTest"));
    }

    @Test
    public void mapsLog4jLevels() throws Exception
    {
        String head = " WEBUI      N2BBLogAppenderTest.mapsLog4jLevels(): ";
        // The root logger is at INFO, so the level is lowered to ALL or debug and trace would be
        // dropped; debug maps to 9, fatal to 2 and trace to 10.
        m_logger.setLevel(Level.ALL);
        m_logger.debug("d");
        m_logger.fatal("f");
        m_logger.trace("t");
        assertEquals("9" + head + "d", m_log.next());
        assertEquals("2" + head + "f", m_log.next());
        assertEquals("10" + head + "t", m_log.next());
    }
}
