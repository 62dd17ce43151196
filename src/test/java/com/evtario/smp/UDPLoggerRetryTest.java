package com.evtario.smp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.UdpCapture;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.Security;

import org.junit.Test;

/**
 * Runs with the hosts file named by jdk.net.hosts.file (see pom.xml).
 */
public class UDPLoggerRetryTest
{
    /**
     * This runs in a static block so it takes effect before the first look-up in this class.
     */
    static
    {
        // forget failed look-ups at once, so the next call looks again
        Security.setProperty("networkaddress.cache.negative.ttl", "0");
    }

    @Test
    public void redirectedOutputWhileThisHostIsUnknownReturns()
    {
        // this host's name is not in the hosts file, so the log socket can't be set up
        N2BB_LogClient client = N2BB_LogClient.instance("SMP");
        // The test passes if these calls return. Nothing else is checked.
        client.enableRedirect();
        try
        {
            System.out.println("no log server yet");
        }
        finally
        {
            client.disableRedirect();
        }
    }

    @Test
    public void keepsEventsWhileAlertsIsUnknownAndSendsThemLater() throws Exception
    {
        Path hosts = Paths.get(System.getProperty("jdk.net.hosts.file"));
        // Files.write replaces the file, so the name Alerts no longer resolves.
        Files.write(hosts, "127.0.0.1 localhost\n".getBytes());

        try (UdpCapture smp = new UdpCapture(UdpCapture.SMP_PORT))
        {
            LogClient.instance().LogAssetPlay("s1", "kept");
            LogClient.instance().LogAssetPlay("s1", "kept too");
            // Events made while Alerts can't be found are not sent.
            assertNull(smp.next(500));

            // Once Alerts resolves, the next event sends the kept ones first, in the order they
            // were made.
            Files.write(hosts, "127.0.0.1 localhost\n127.0.0.1 Alerts\n".getBytes());
            LogClient.instance().LogAssetPlay("s1", "sent");

            assertEquals("{ 0 EVENT{39} TRANS{Session_ID=s1} }{ OP{Asset_ID=kept} }", smp.next());
            assertEquals("{ 0 EVENT{39} TRANS{Session_ID=s1} }{ OP{Asset_ID=kept too} }", smp.next());
            assertEquals("{ 0 EVENT{39} TRANS{Session_ID=s1} }{ OP{Asset_ID=sent} }", smp.next());
        }
    }
}
