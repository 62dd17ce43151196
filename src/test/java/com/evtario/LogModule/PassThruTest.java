/*
 * Runs ptstest's main after making a DEFAULT client and checks what arrives on the log and SMP
 * ports. Six event counters must come back, each with COUNT=1, TYPE=100, the current hour key and
 * its own event number from 100 to 105, along with six PassThru log lines, one of them with a
 * known transaction id and response code.
 */
package com.evtario.LogModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtario.UdpCapture;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class PassThruTest
{
    @Test
    public void eachPassThruCallSendsLogLineAndEventCounter() throws Exception
    {
        // The hour key is taken before and after the run, so a run that crosses an hour boundary
        // still matches one of the two.
        SimpleDateFormat hour = new SimpleDateFormat("yyyyMMddHH");
        List<String> counters;
        List<String> lines;
        String before;
        String after;
        try (UdpCapture log = new UdpCapture(UdpCapture.LOG_PORT);
             UdpCapture smp = new UdpCapture(UdpCapture.SMP_PORT))
        {
            N2BB_LogClient.instance("DEFAULT");
            before = hour.format(new Date());
            ptstest.main(new String[0]);
            after = hour.format(new Date());
            counters = smp.drain();
            lines = log.drain();
        }

        assertEquals(6, counters.size());
        Set<String> events = new HashSet<String>();
        for (String counter : counters)
        {
            // Each counter has four space-separated pairs; once COUNT, TYPE and TIMEKEY are
            // removed, only the EVENT pair is left. Six counters giving six different events means
            // each event number was sent exactly once.
            Set<String> pairs = new HashSet<String>(Arrays.asList(counter.split(" ")));
            assertEquals(counter, 4, pairs.size());
            assertTrue(counter, pairs.remove("COUNT=1") && pairs.remove("TYPE=100"));
            assertTrue(counter, pairs.remove("TIMEKEY=" + before) || pairs.remove("TIMEKEY=" + after));
            events.addAll(pairs);
        }
        assertEquals(new HashSet<String>(Arrays.asList("EVENT=100", "EVENT=101", "EVENT=102",
            "EVENT=103", "EVENT=104", "EVENT=105")), events);

        int passThruLines = 0;
        for (String line : lines)
        {
            // Only lines with the PassThru prefix are counted, since other lines may also reach
            // the log port.
            if (line.startsWith("9 DEFAULT    PTS TEST.main(): PassThru "))
                passThruLines++;
        }
        assertEquals(6, passThruLines);
        assertTrue(lines.contains("9 DEFAULT    PTS TEST.main(): PassThru Receipt Confirm with transaction id '123456789' has response code '53'"));
    }
}
