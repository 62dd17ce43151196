package com.evtario.LogModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evtario.UdpCapture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RedirectTest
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
        N2BB_LogClient.instance().disableRedirect();
        m_log.close();
    }

    @Test
    public void redirectSendsStdoutAndStderrUntilDisabled() throws Exception
    {
        N2BB_LogClient client = N2BB_LogClient.instance("RED");
        client.enableRedirect();
        System.out.println("to stdout");
        System.err.println("to stderr");
        client.disableRedirect();
        System.out.println("not sent");
        System.err.println("not sent");

        assertEquals("9 RED        RED.STDOUT(): to stdout", m_log.next());
        assertEquals("3 RED        RED.STDERR(): to stderr", m_log.next());
        assertNull(m_log.next(500));
    }
}
