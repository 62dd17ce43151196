/*
 * Runs each menu program's main on scripted stdin and checks what it sends to the log, alert and
 * SMP ports. System.in is saved before each test and restored after it, and the menus' static
 * readers are cleared so each run reads its own input. One test starts TestClient in a child JVM
 * so a -D property is set from its start.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtario.UdpCapture;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Starts each menu program by its main on scripted input.
 */
public class DriverTest
{
    private InputStream m_savedIn;
    private UdpCapture m_log;
    private UdpCapture m_alerts;
    private String m_ip;

    @Before
    public void bind() throws Exception
    {
        m_savedIn = System.in;
        m_log = new UdpCapture(UdpCapture.LOG_PORT);
        m_alerts = new UdpCapture(UdpCapture.ALERT_PORT);
        m_ip = InetAddress.getLocalHost().getHostAddress();
        // the menus keep their reader: each test's run reads what it types
        SmpClientSimulator.isr = null;
        SmpClientSimulator.br = null;
        TestAlertClient.isr = null;
        TestAlertClient.br = null;
    }

    @After
    public void unbind()
    {
        System.setIn(m_savedIn);
        m_log.close();
        m_alerts.close();
    }

    /**
     * Replaces stdin with the given text; in these scripts "x" ends a menu.
     */
    private static void type(String input)
    {
        System.setIn(new ByteArrayInputStream(input.getBytes()));
    }

    @Test
    public void testClientRunsAnItemAsManyTimesAsAsked() throws Exception
    {
        // Item 1 run twice gives two identical level-4 lines, and no third line may arrive within
        // 500 ms.
        type("1\n2\nx\n");
        TestClient.main(new String[0]);

        String line = "4 TEST       TestClass.TestMethod(): Test message";
        assertEquals(line, m_log.next());
        assertEquals(line, m_log.next());
        assertEquals(null, m_log.next(500));
    }

    @Test
    public void testClientWithOverridePrintsRedirectedStdout() throws Exception
    {
        // The child uses the same java and classpath with the override property set, and its
        // stderr is merged into the output read back.
        Process client = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
            "-cp", System.getProperty("java.class.path"), "-DOverrideCentralLogging=true", "driver.TestClient")
            .redirectErrorStream(true).start();
        // Stdin is closed after the script so the child sees end of input; it must exit with 0 and
        // print the redirected stdout line at level 9.
        client.getOutputStream().write("8\n1\nx\n".getBytes());
        client.getOutputStream().close();
        String printed = new String(client.getInputStream().readAllBytes());

        assertEquals(0, client.waitFor());
        assertTrue(printed, printed.contains("9 DEFAULT    DEFAULT.STDOUT(): This is a message to System.out.println"));
    }

    @Test(timeout = 20000)
    public void endOfInputEndsTheMenus() throws Exception
    {
        // Empty input must make both menus return; the 20-second timeout fails the test if either
        // one keeps looping.
        type("");
        SmpClientSimulator.main(new String[0]);
        TestAlertClient.main(new String[0]);
    }

    @Test
    public void testAlertClientSendsTheChosenAlert() throws Exception
    {
        // Item 29 sends a settop error with code 5218, which gives alert code 751, as in the alert
        // tests.
        type("29\nx\n");
        TestAlertClient.main(new String[0]);

        String alert = m_alerts.next();
        assertTrue(alert, alert.startsWith("751 FACILITY (" + m_ip + ") LogSettopError: terminalName: [terminalName]\t"));
        assertTrue(alert, alert.endsWith("\tcode: 5218\tdata: [errorData]"));
        assertTrue(m_log.next().startsWith("4 FACILITY   TestClass.TestMethod(): terminalName: [terminalName]\t"));
    }

    @Test
    public void alertClientSimulatorRunsAnItemAndAll() throws Exception
    {
        // Item 0 twice, then "all" once, gives 2 + 43 alerts; the "all" run starts with the same
        // startup alert, so the first three match, and its last alert has code 1204.
        type("0\n2\nall\n1\nx\n");
        AlertClientSimulator.main(new String[0]);

        List<String> alerts = m_alerts.drain();
        String started = "110 FACILITY (" + m_ip + ") LogServerStartup: [server] Server started";
        assertEquals(2 + 43, alerts.size());
        assertEquals(started, alerts.get(0));
        assertEquals(started, alerts.get(1));
        assertEquals(started, alerts.get(2));
        assertTrue(alerts.get(44), alerts.get(44).startsWith("1204 FACILITY "));
    }

    @Test
    public void smpClientSimulatorSendsLogStreamAndAll() throws Exception
    {
        try (UdpCapture smp = new UdpCapture(UdpCapture.SMP_PORT))
        {
            type("6\nall\n1\nx\n");
            SmpClientSimulator.main(new String[0]);

            // The first two datagrams come from item 6 (event 40 with type 0, then event 41 with
            // type 1); the 20 that follow come from "all", each carrying the session id checked
            // below.
            List<String> events = smp.drain();
            assertTrue(events.get(0), events.get(0).startsWith("{ 0 EVENT{40} TRANS{Session_ID=sessionId} }{ OP{Stream_ID=streamId} DD{"));
            assertTrue(events.get(1), events.get(1).startsWith("{ 1 EVENT{41} TRANS{Session_ID=sessionId} }{ DD{"));
            assertEquals(2 + 20, events.size());
            for (String event : events.subList(2, events.size()))
            {
                assertTrue(event, event.contains("TRANS{Session_ID=000010628c2b0"));
            }
        }
    }
}
