/*
 * Checks that some log client calls send both a log line to the log port and an alert to the alert
 * port, each in its own format, and that system properties can move alerts to another port or
 * switch them off. Each test binds captures on both ports before it runs and closes them after,
 * also clearing the two alert properties so one test's settings can't reach the next.
 */
package com.evtario.LogModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evtario.UdpCapture;

import java.net.InetAddress;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AlertTest
{
    private UdpCapture m_log;
    private UdpCapture m_alerts;
    private String m_ip;

    @Before
    public void bind() throws Exception
    {
        m_log = new UdpCapture(UdpCapture.LOG_PORT);
        m_alerts = new UdpCapture(UdpCapture.ALERT_PORT);
        // Alert lines carry the sender's host address in parentheses, so the expected strings are
        // built from it.
        m_ip = InetAddress.getLocalHost().getHostAddress();
    }

    @After
    public void unbind()
    {
        m_log.close();
        m_alerts.close();
        System.clearProperty("logClientAlertsEnabled");
        System.clearProperty("logClientAlertsPort");
    }

    @Test
    public void alertGoesToAlertServerBesideItsLogLine() throws Exception
    {
        N2BB_LogClient.instance("ALR").LogServerStartup("Cls", "meth", "Media");

        // An alert is code, facility, (address), method name and message; a log line is level,
        // facility padded to 11 characters ("ALR" plus 8 spaces), then Cls.meth(): and the
        // message.
        assertEquals("110 ALR (" + m_ip + ") LogServerStartup: Media Server started", m_alerts.next());
        assertEquals("6 ALR        Cls.meth(): Media Server started", m_log.next());
    }

    @Test
    public void settopErrorRaisesTrapByCode() throws Exception
    {
        N2BB_LogClient client = N2BB_LogClient.instance("STB");
        Date when = new Date(0);
        String errorMsg = "terminalName: box\ttime: " + when + "\tcode: ";

        // Each pair is {error code, alert code}: error code 5070 must give an alert that starts
        // "410 STB", while the log line stays at level 4 for every code.
        int[][] trapByCode = {{5070, 410}, {3999, 450}, {5218, 751}};
        for (int[] pair : trapByCode)
        {
            client.LogSettopError("Cls", "meth", "box", when, pair[0], "data");
            assertEquals(pair[1] + " STB (" + m_ip + ") LogSettopError: " + errorMsg + pair[0] + "\tdata: data",
                m_alerts.next());
            assertEquals("4 STB        Cls.meth(): " + errorMsg + pair[0] + "\tdata: data", m_log.next());
        }

        // Code 4000 is still logged but raises no alert; the 500 ms wait keeps the empty check
        // short.
        client.LogSettopError("Cls", "meth", "box", when, 4000, "data");
        assertEquals("4 STB        Cls.meth(): " + errorMsg + "4000\tdata: data", m_log.next());
        assertNull(m_alerts.next(500));
    }

    @Test
    public void alertSettingsChooseThePortOrSendNone() throws Exception
    {
        // The capture on 4492 is bound before the property is set, so the alert has a listener
        // when it is sent.
        try (UdpCapture otherPort = new UdpCapture(4492))
        {
            System.setProperty("logClientAlertsPort", "4492");
            new N2BB_LogClient("ALR").LogNotImplemented("Cls", "meth", "frob");
            assertEquals("630 ALR (" + m_ip + ") LogNotImplemented: frob not implemented", otherPort.next());
        }

        System.setProperty("logClientAlertsEnabled", "false");
        new N2BB_LogClient("ALR").LogNotImplemented("Cls", "meth", "frob");
        // The log line from this call is read off first; then the alert port must stay empty for
        // 500 ms.
        m_log.drain();
        assertNull(m_alerts.next(500));
    }
}
