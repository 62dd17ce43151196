package com.evtario.LogModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evtario.UdpCapture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LogMessageTest
{
    private UdpCapture m_log;

    @Before
    public void bind() throws Exception
    {
        m_log = new UdpCapture(UdpCapture.LOG_PORT);
    }

    @After
    public void unbind()
    {
        m_log.close();
    }

    @Test
    public void sendsOneLineAtTheNamedLevel() throws Exception
    {
        LogMessage.main(new String[] {"APP", "WARNING", "disk", "is", "full"});
        assertEquals("4 APP        commandline.logmessage(): disk is full ", m_log.next());

        LogMessage.main(new String[] {"APP", "verbose", "hi"});
        assertEquals("10 APP        commandline.logmessage(): hi ", m_log.next());
    }

    @Test
    public void fewerThanThreeArgumentsSendNothing() throws Exception
    {
        LogMessage.main(new String[] {"APP", "WARNING"});
        assertNull(m_log.next(500));
    }
}
