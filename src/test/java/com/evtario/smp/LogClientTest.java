/*
 * Checks that the SMP LogClient sends each session event to the SMP port as an SMP string, and
 * sends the same string to the log port as a level-9 line from UDPLogger.logSMPEvent under
 * facility SMP. Each test binds both ports and calls instance("SMP") on the N2BB client first.
 * Further tests send event counters from four threads at once and check that each counter keeps
 * its own time key, and run LogClient's main.
 */
package com.evtario.smp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.UdpCapture;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LogClientTest
{
    /**
     * The facility is padded to 11 characters ("SMP" plus 8 spaces); the SMP string follows this
     * prefix unchanged.
     */
    private static final String SMP_LINE = "9 SMP        com.evtario.smp.UDPLogger.logSMPEvent(): ";

    private UdpCapture m_log;
    private UdpCapture m_smp;

    @Before
    public void bind() throws Exception
    {
        m_log = new UdpCapture(UdpCapture.LOG_PORT);
        m_smp = new UdpCapture(UdpCapture.SMP_PORT);
        N2BB_LogClient.instance("SMP");
    }

    @After
    public void unbind()
    {
        m_log.close();
        m_smp.close();
    }

    /**
     * Reads one datagram from each port and expects the log line to be the prefix plus the same
     * SMP string.
     */
    private void assertSent(String smp) throws Exception
    {
        assertEquals(smp, m_smp.next());
        assertEquals(SMP_LINE + smp, m_log.next());
    }

    @Test
    public void sessionEventsArriveAsWrittenWithTheirLogLines() throws Exception
    {
        LogClient client = LogClient.instance();

        client.LogAssetPlay("s1", "a1");
        // The header is "{ type EVENT{code} TRANS{…} }" and the body "{ OP{…} }"; here the type is
        // 0 and the code is 39.
        assertSent("{ 0 EVENT{39} TRANS{Session_ID=s1} }{ OP{Asset_ID=a1} }");

        client.LogAssetPlay("s1", "a1", "st", 25);
        String sent = m_smp.next();
        // With a stream and a duration, OP holds two pairs whose order is not checked, and DUR{25}
        // closes the body.
        assertTrue(sent, sent.startsWith("{ 0 EVENT{39} TRANS{Session_ID=s1} }{ OP{"));
        assertTrue(sent, sent.contains("Asset_ID=a1") && sent.contains("Stream_ID=st") && sent.endsWith("} DUR{25} }"));
        assertEquals(SMP_LINE + sent, m_log.next());

        client.LogSessionCAID("s1", "ca7");
        assertSent("{ 0 EVENT{44} TRANS{Session_ID=s1} }{ OP{CA_ID=ca7} }");

        client.LogStreamSetupDuration("s1", "t0", "t1");
        sent = m_smp.next();
        assertTrue(sent, sent.startsWith("{ 1 EVENT{41} TRANS{Session_ID=s1} }{ DD{"));
        assertTrue(sent, sent.contains("Session_Start_Time=t0") && sent.contains("End_Time=t1"));
        assertEquals(SMP_LINE + sent, m_log.next());

        // This call sends two events whose strings differ only in the type, 1 for the first and 0
        // for the second.
        client.LogSessionGWSSSI("s2", "sg", "gw", "svc", "off", "mac");
        String first = m_smp.next();
        String second = m_smp.next();
        assertTrue(first, first.startsWith("{ 1 EVENT{13} TRANS{Session_ID=s2} }{ OP{Terminal_ID=mac} DD{"));
        assertEquals(first.replace("{ 1 ", "{ 0 "), second);
    }

    @Test
    public void eventCountersFromSeveralThreadsKeepTheirOwnTimeKeys() throws Exception
    {
        final SimpleDateFormat hour = new SimpleDateFormat("yyyyMMddHH");
        final List<Throwable> failed = new ArrayList<Throwable>();
        List<Thread> threads = new ArrayList<Thread>();
        // Four threads send 50 counters each, n = 0 to 199. Each timestamp is n × 25 hours, so n =
        // 2 falls 2 days and 2 hours after the epoch, and every counter has its own hour key.
        for (int t = 0; t < 4; t++)
        {
            final int first = t * 50;
            threads.add(new Thread(() -> {
                try
                {
                    // counter n is counted n days and n hours after the epoch
                    for (long n = first; n < first + 50; n++)
                        LogClient.instance().logEventCounter(new Timestamp(n * 25 * 3600000L), 101, n);
                }
                catch (Throwable th)
                {
                    synchronized (failed)
                    {
                        failed.add(th);
                    }
                }
            }));
        }
        for (Thread thread : threads)
            thread.start();
        for (Thread thread : threads)
            thread.join();

        // Comparing the list's text with "[]" puts any thrown errors into the failure message.
        assertEquals("[]", failed.toString());
        List<String> sent = m_smp.drain();
        // At least one counter must arrive, and every one that does is checked.
        assertTrue(sent.size() > 0);
        for (String counter : sent)
        {
            // The regex takes the digits after COUNT=, which equal n, so the expected TIMEKEY is
            // recomputed from them in the default time zone.
            long n = Long.parseLong(counter.replaceAll(".*COUNT=(\\d+).*", "$1"));
            assertTrue(counter, counter.contains("TIMEKEY=" + hour.format(new Timestamp(n * 25 * 3600000L))));
        }
    }

    @Test
    public void mainSendsItsThreeEvents() throws Exception
    {
        LogClient.main(new String[0]);

        List<String> sent = m_smp.drain();
        // Main sends four datagrams: a counter with EVENT=101, event 20 twice (type 1, then type
        // 0), then event 23 with type 2.
        assertEquals(4, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("EVENT=101"));
        assertTrue(sent.get(1), sent.get(1).startsWith("{ 1 EVENT{20} TRANS{Session_ID=01231212311} }{ DD{End_Time="));
        assertTrue(sent.get(2), sent.get(2).startsWith("{ 0 EVENT{20} TRANS{Session_ID=01231212311} }"));
        assertTrue(sent.get(3), sent.get(3).startsWith("{ 2 EVENT{23} TRANS{Session_ID=01231212311} }{ DD{Session_Start_Time="));
    }
}
