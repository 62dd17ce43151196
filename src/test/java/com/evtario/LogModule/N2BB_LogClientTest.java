/*
 * Checks the log lines the log client sends to the log port: level wrappers, long messages split
 * into parts marked [CONTINUED], stack traces, settings-server failures, the
 * OverrideCentralLogging switch that prints instead of sending, the LogMessage command line, and
 * redirect of System.out and System.err. Each test gets its client from instance("LIB", 65535,
 * false) and binds a capture on the log port before it runs, closing it afterwards. The rejoin
 * helper lets tests compare a split message with the whole text that was logged.
 */
package com.evtario.LogModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evtario.UdpCapture;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class N2BB_LogClientTest
{
    /**
     * The facility padded to 11 characters ("LIB" plus 8 spaces), then the class and method; each
     * expected line puts the level number in front.
     */
    private static final String HEAD = "LIB        Cls.meth(): ";

    private UdpCapture m_log;
    private N2BB_LogClient m_client;

    @Before
    public void bind() throws Exception
    {
        m_log = new UdpCapture(UdpCapture.LOG_PORT);
        m_client = N2BB_LogClient.instance("LIB", 65535, false);
    }

    @After
    public void unbind()
    {
        m_log.close();
    }

    /**
     * Joins the parts of a split line back into the line that was logged:
     * the first part ends with [CONTINUED], the later ones begin with it.
     */
    static String rejoin(List<String> parts, String head)
    {
        StringBuilder whole = new StringBuilder();
        for (int i = 0; i < parts.size(); i++)
        {
            String part = parts.get(i);
            // Later parts repeat the head before the marker, so both are cut off and only message
            // text is appended.
            if (i > 0)
            {
                assertTrue(part, part.startsWith(head + "[CONTINUED]"));
                part = part.substring(head.length() + "[CONTINUED]".length());
            }
            else if (parts.size() > 1)
            {
                // A message in one part has no marker and is appended as it stands. Example: "2 H
                // abc[CONTINUED]" and "2 H [CONTINUED]def" rejoin to "2 H abcdef".
                assertTrue(part, part.endsWith("[CONTINUED]"));
                part = part.substring(0, part.length() - "[CONTINUED]".length());
            }
            whole.append(part);
        }
        return whole.toString();
    }

    @Test
    public void messageAndLevelWrapperArriveAsLogLines() throws Exception
    {
        m_client.logMessage("Cls", "meth", "hello", ILogClient.LOG_INFO);
        assertEquals("6 " + HEAD + "hello", m_log.next());

        m_client.warning("Cls", "meth", "careful");
        assertEquals("4 " + HEAD + "careful", m_log.next());
    }

    @Test
    public void longMessageArrivesInPartsWithNothingLost() throws Exception
    {
        StringBuilder message = new StringBuilder();
        // The numbers 0 to 999 each followed by a space give 10×2 + 90×3 + 900×4 = 3890
        // characters, which must arrive as exactly three datagrams.
        for (int i = 0; i < 1000; i++)
        {
            message.append(i).append(' ');
        }
        m_client.critical("Cls", "meth", message.toString());

        List<String> parts = m_log.drain();
        assertEquals(3, parts.size());
        assertEquals("2 " + HEAD + message, rejoin(parts, "2 " + HEAD));
    }

    @Test
    public void stackTraceSendsReasonAndTrace() throws Exception
    {
        // The whole line is the reason, the exception's message, then its toString and frames,
        // joined by newlines; the frame check shows the trace comes from the calling test method.
        m_client.logStackTrace("Cls", "meth", "it failed", new IllegalStateException("bad state"));

        String whole = rejoin(m_log.drain(), "3 " + HEAD);
        assertTrue(whole, whole.startsWith("3 " + HEAD
            + "it failed\nbad state\njava.lang.IllegalStateException: bad state"));
        assertTrue(whole, whole.contains("at com.evtario.LogModule.N2BB_LogClientTest.stackTraceSendsReasonAndTrace"));
    }

    @Test
    public void settingsServerFailureNamesTheSetting() throws Exception
    {
        // A missing setting is logged at level 3 with the setting's name; a failed initialisation
        // is logged at level 2 and leaves the name out.
        m_client.LogSettingsServerFailed("Cls", "meth", N2BB_LogClient.SETTINGSSERVER_NOTFOUND, "timeout");
        assertEquals("3 " + HEAD + "Setting not found: timeout", m_log.next());

        m_client.LogSettingsServerFailed("Cls", "meth", N2BB_LogClient.SETTINGSSERVER_INITFAILED, "timeout");
        assertEquals("2 " + HEAD + "Failed to initialize SClient", m_log.next());
    }

    @Test
    public void overrideCentralLoggingPrintsInsteadOfSending() throws Exception
    {
        PrintStream saved = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setProperty("OverrideCentralLogging", "true");
        try
        {
            N2BB_LogClient client = new N2BB_LogClient("LIB");
            // Stdout is swapped only after the client is built, yet the line is expected in the
            // swapped stream; the finally block restores stdout and clears the property even if
            // the call throws.
            System.setOut(new PrintStream(printed, true, "UTF-8"));
            client.info("Cls", "meth", "local");
        }
        finally
        {
            System.setOut(saved);
            System.clearProperty("OverrideCentralLogging");
        }
        assertEquals("6 " + HEAD + "local" + System.lineSeparator(), printed.toString("UTF-8"));
        // With the override on, nothing may reach the log port.
        assertNull(m_log.next(500));
    }

    @Test
    public void logMessageSendsOneLineAtTheNamedLevel() throws Exception
    {
        // Arguments are facility, level name and words; each word is followed by a space, hence
        // the trailing space, and the level name is matched in either case ("verbose" gives 10).
        LogMessage.main(new String[] {"APP", "WARNING", "disk", "is", "full"});
        assertEquals("4 APP        commandline.logmessage(): disk is full ", m_log.next());

        LogMessage.main(new String[] {"APP", "verbose", "hi"});
        assertEquals("10 APP        commandline.logmessage(): hi ", m_log.next());
    }

    @Test
    public void logMessageWithFewerThanThreeArgumentsSendsNothing() throws Exception
    {
        // With fewer than three arguments nothing is sent.
        LogMessage.main(new String[] {"APP", "WARNING"});
        assertNull(m_log.next(500));
    }

    @Test
    public void redirectSendsStdoutAndStderrUntilDisabled() throws Exception
    {
        // While redirect is on, stdout lines go out at level 9 as facility.STDOUT() and stderr
        // lines at level 3 as facility.STDERR(), numbers included.
        m_client.enableRedirect();
        try
        {
            System.out.println("to stdout");
            System.err.println("to stderr");
            System.out.println(42);
            System.err.println(4.5);
        }
        finally
        {
            // Disabled in finally so the real streams return even if a println throws; the two
            // lines after it must not be sent.
            m_client.disableRedirect();
        }
        System.out.println("not sent");
        System.err.println("not sent");

        assertEquals("9 LIB        LIB.STDOUT(): to stdout", m_log.next());
        assertEquals("3 LIB        LIB.STDERR(): to stderr", m_log.next());
        assertEquals("9 LIB        LIB.STDOUT(): 42", m_log.next());
        assertEquals("3 LIB        LIB.STDERR(): 4.5", m_log.next());
        assertNull(m_log.next(500));
    }
}
