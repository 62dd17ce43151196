package com.evtario.LogModule;

import com.evtario.smp.Constants.Events;
import com.evtario.smp.LogClient;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.Date;

/** This logging client object is used for log level filtering by the central
 *  logging server.  This is an <i>extremely</i> lightweight logging 
 *  method.  The details of your message and what happened should be
 *  left to the server.  Just use this client to log what method and class
 *  something happened in.
 * <p>
 *    Each message is sent to the log server in the form:
 * <pre>
 *    &lt;logLevel&gt; &lt;facility&gt; &lt;class&gt;.&lt;method&gt;(): &lt;message&gt;</pre>
 * <p>
 * <b>The log level can be one of the following:</b>
 * <p>
 * <blockquote><b>0</b> - LOG_EMERGENCY</blockquote>
 * <blockquote><b>1</b> - LOG_ALERT</blockquote>
 * <blockquote><b>2</b> - LOG_CRITICAL</blockquote>
 * <blockquote><b>3</b> - LOG_ERROR</blockquote>
 * <blockquote><b>4</b> - LOG_WARNING</blockquote>
 * <blockquote><b>5</b> - LOG_NOTICE</blockquote>
 * <blockquote><b>6</b> - LOG_INFO</blockquote>
 * <blockquote><b>7</b> - LOG_CORBAMETHOD</blockquote>
 * <blockquote><b>8</b> - LOG_STACKTRACE</blockquote>
 * <blockquote><b>9</b> - LOG_DEBUG</blockquote>
 * <blockquote><b>10</b> - LOG_ALL</blockquote>
 */
public class N2BB_LogClient implements ILogClient
{
    /**
     * Lower numbers are more severe. The server filters on this number, and logMessage passes any
     * int through without a range check.
     */
    public static final int LOG_EMERGENCY=0;
    public static final int LOG_ALERT=1;
    public static final int LOG_CRITICAL=2;
    public static final int LOG_ERROR=3;
    public static final int LOG_WARNING=4;
    public static final int LOG_NOTICE=5;
    public static final int LOG_INFO=6;
    public static final int LOG_CORBAMETHOD=7;
    public static final int LOG_STACKTRACE=8;
    public static final int LOG_DEBUG=9;
    public static final int LOG_ALL=10;

    /**
     * These values index MESSAGETABLE, so their order must match its entries.
     */
    public static final int SETTINGSSERVER_INITFAILED = 0;
    public static final int SETTINGSSERVER_NOTFOUND = 1;
    public static final int SETTINGSSERVER_INVALIDNAME = 2;
    public static final int SETTINGSSERVER_CONFLICTINGSETTING = 3;
    public static final int SETTINGSSERVER_READONLY = 4;
    public static final int SETTINGSSERVER_UNSUPPORTEDSETTING = 5;
    public static final int SETTINGSSERVER_WRONGTYPE = 6;
    public static final int SETTINGSSERVER_FIXEDSETTING = 7;

    /**
     * applyParams fills each "$(n)" from the n-th parameter, counting from 1.
     */
    private static final String [] MESSAGETABLE = {
        "Failed to initialize SClient",
        "Setting not found: $(1)",
        "Invalid setting name: $(1)",
        "Conflicting setting: $(1)",
        "Read-only setting: $(1)",
        "Unsupported setting: $(1)",
        "Wrong type: $(1)",
        "Setting has fixed value: $(1)"
    };

    private static final String UNKNOWN = "Unknown";

    private DatagramSocket m_dgSocket = null;
    /**
     * Port of the log server on the local host; nothing in this class changes it.
     */
    private int m_logServerPort = 60101;
    private InetAddress m_logServerAddress = null;
    private String m_ipAddress = null;
    private String m_facility = null;
    /**
     * Send buffer size given to both sockets when they are created. A later setBufferSize changes
     * only the log socket.
     */
    private int m_bufferSize = 65535;

    /**
     * The single shared instance. Every instance() overload returns it, and only the first call
     * constructs it.
     */
    private static N2BB_LogClient m_instance = null;
    private static boolean m_redirect = false;     // stdout() and stderr() redirect OFF by default

    /**
     * Captured once when the class loads, before any redirection, so these stay the console
     * streams. disableRedirect restores them, and error output in logMessage and initSocket goes
     * through them to avoid feeding back into the log.
     */
    private static PrintStream saveOut = System.out;
    private static PrintStream saveErr = System.err;

    private boolean m_overrideCentralLogging = false;
    private boolean m_traceEnabled = false;

    /**
     * Obtained when the instance is built; only the PassThru methods use it, to count events.
     */
    private LogClient smpClient = LogClient.instance();
    
    /**
     * Instance retrieval method that uses the default facility name ("DEFAULT")
     * and the current STDERR/STDOUT redirect setting (OFF by default). See the
     * <code>enableRedirect</code> and <code>disableRedirect</code> methods for more
     * information on STDERR/STDOUT redirection.
     * <p>
     * This method is suitable in all cases except those where N2BB_LogClient
     * instances need to have different facility names or when STDERR/STDOUT
     * redirection is required.
     * @return An instance of N2BB_LogClient
     */
    public static N2BB_LogClient instance()
    {
        // Every call applies the static redirect flag to System.out and System.err again, so a
        // call here undoes a direct System.setOut made elsewhere.
        if (m_instance == null)
            m_instance = new N2BB_LogClient("DEFAULT", m_redirect);
        else if (m_redirect)
            m_instance.enableRedirect();
        else
            m_instance.disableRedirect();

        return m_instance;
    }

    /**
     * Instance retrieval method that allows a facility name to be specified
     * and uses the current STDERR/STDOUT redirect setting (OFF by default). See the
     * <code>enableRedirect</code> and <code>disableRedirect</code> methods for more
     * information on STDERR/STDOUT redirection.
     * <p>
     * If the same instance of N2BB_LogClient should be used for all logging,
     * and only the specified facility name should be changed, this method
     * is preferable to specifying STDERR/STDOUT redirection each time the
     * instance is retrieved.
     * @return An instance of N2BB_LogClient
     * @param facility Facility name to be used for this instance
     */
    public static N2BB_LogClient instance(String facility)
    {
        // The one shared instance is reused. Passing a facility renames it for every caller in the
        // process, not only this one.
        if (m_instance == null)
            m_instance = new N2BB_LogClient(facility, m_redirect);
        else
            m_instance.setFacility(facility);

        if (m_redirect)
            m_instance.enableRedirect();
        else
            m_instance.disableRedirect();

        return m_instance;
    }

    /**
     * Instance retrieval method that allows a facility name to be specified
     * and also allows the UDP output buffer size to be overridden from the
     * default (65535).  STDERR/STDOUT redirection is disabled by default; to
     * enable redirection it must be explicitly enabled using another methods.
     * @return An instance of N2BB_LogClient
     * @param facility Facility name to be used for this instance
     * @param bufferSize UDP Socket buffer size (send buffer size)
     */
    public static N2BB_LogClient instance(String facility, int bufferSize)
    {
        // The new size reaches only the log socket; the alert socket keeps the size it was given
        // when it was created.
        instance(facility).setBufferSize(bufferSize);
        // This is the same object that instance(facility) returned.
        return m_instance;
    }

    /**
     * Instance retrieval method that allows a facility name to be specified
     * and also allows the UDP output buffer size to be overridden from the
     * default (65535).  STDERR/STDOUT redirection behavior can be specified
     * using the redirect parameter.  
     * @return An instance of N2BB_LogClient
     * @param facility Facility name to be used for this instance
     * @param bufferSize UDP Socket buffer size (send buffer size)
     * @param redirect Boolean value specifying STDERR/STDOUT redirection behavior
     */
    public static N2BB_LogClient instance(String facility, int bufferSize, boolean redirect)
    {
        // The flag is set before instance(facility) runs, so that call installs or removes the
        // redirecting streams to match.
        m_redirect = redirect;
        instance(facility).setBufferSize(bufferSize);
        return m_instance;

    }

    /**
     * Instance retrieval method that allows a facility name to be specified
     * and also set the "traceEnabled" property.
     * @param facility Facility name to be used for this instance
     * @param traceEnabled Enables or disables tracing
     */
    public static N2BB_LogClient instance(String facility, boolean traceEnabled)
    {
        instance(facility).setTraceEnabled(traceEnabled);
        return m_instance;
    }

    /**
     * Instance retrieval method that allows a facility name and a tracing  
     * status option to be specified.  Also STDERR/STDOUT redirection
     * behavior can be specified.
     * @param facility Facility name to be used for this instance
     * @param traceEnabled Enables or disables tracing
     * @param redirect Boolean value specifying STDERR/STDOUT redirection behavior
     */
    public static N2BB_LogClient instance(String facility, boolean traceEnabled, boolean redirect)
    {
        // m_redirect must be assigned first, because instance(facility) reads it to choose between
        // enableRedirect and disableRedirect.
        m_redirect = redirect;
        instance(facility).setTraceEnabled(traceEnabled);
        return m_instance;
    }

    /**
     * Protected constructor, there is only one N2BB_LogClient class instance
     * in the system so that things like facility names and redirection status
     * are not easily changed (after output has already been initialized by
     * a previous logging statement).
     */
    protected N2BB_LogClient(String facility)
    {
        // Not checked for null here, but logMessage calls length() on the facility and so needs a
        // non-null value.
        m_facility = facility;

        // Boolean.getBoolean is true only when the system property holds "true", ignoring case. It
        // is read once, when the single instance is built.
        m_overrideCentralLogging = Boolean.getBoolean("OverrideCentralLogging");

        // Alerts are set up before the log socket. A failure in either is caught inside and does
        // not stop construction. m_bufferSize already holds its field default when initAlerts uses
        // it.
        initAlerts();
        initSocket();
    }

    /**
     * Protected constructor, there is only one N2BB_LogClient class instance
     * in the system so that things like facility names and redirection status
     * are not easily changed (after output has already been initialized by
     * a previous logging statement).
     */
    protected N2BB_LogClient(String facility, boolean redirect) 
    {
        this(facility);

        // This also sets the static flag, which later instance() calls apply again.
        if (redirect)
            enableRedirect();
        else
            disableRedirect();
    }

    /**
     * This method enables the redirecttion of STDOUT and STDERR to the
     * LogServer.  Since STDOUT messages are logged as LOG_DEBUG messages and
     * STDERR messages are logged as LOG_ERROR messages, this will generate
     * lots of log messages.  Thus, the default behavior is that this setting
     * is OFF.
     * <p>
     * If a logging module wants to trace output to standard out or standard
     * error they can enable redirection (if it's disabled) by calling:
     *
     *     N2BB_LogClient.instance().enableRedirect();
     *
     * After that, any output to "System.out.println" or "System.err.println"
     * will be redirected to the GOS log server at the appropriate log 
     * level.
     * <p>
     * <i>NOTE:</i> If you enable redirection for an EJB facility name
     * you should remember to disable redirection after the trace is completed,
     * or you can make it the default by setting m_redirect=true;
     */
    public void enableRedirect()
    {
        // The flag is static, so every later instance() call installs the redirecting streams
        // again until disableRedirect() clears it.
        m_redirect = true;

        // The replacement streams write to a NullOutputStream, so any output path they do not
        // override is discarded. Only the overridden methods reach the log server. UTF-8 is a
        // charset every Java runtime must support, so the catch branches do not run on a
        // conforming runtime.
        try
        {
            // prevent double logging
            System.setOut(new StdoutPrintStream(new NullOutputStream(), true, "UTF-8"));
        }
        catch (UnsupportedEncodingException uee)
        {
            System.setOut(new StdoutPrintStream(new NullOutputStream(), true));
        }

        try
        {
            System.setErr(new StderrPrintStream(new NullOutputStream(), true, "UTF-8"));
        }
        catch (UnsupportedEncodingException uee)
        {
            System.setErr(new StderrPrintStream(new NullOutputStream(), true));
        }
    }

    /**
     * This method disables the redirecttion of STDOUT and STDERR to the
     * LogServer.  Since STDOUT messages are logged as LOG_DEBUG messages and
     * STDERR messages are logged as LOG_ERROR messages, this will generate
     * lots of log messages.  Thus, the default behavior is that this setting
     * is OFF.
     */
    public void disableRedirect()
    {
        // Restores the streams captured when this class was loaded. Any stream that other code
        // installed after that point is replaced as well.
        m_redirect = false;
        System.setOut(saveOut);
        System.setErr(saveErr);
    }
    
    /**
     * Set the facility name for this log client connection.  This is
     * useful if one process whishes to maintain seperate logger outputs
     * under one VM.
     */
    public void setFacility(String facility)
    {
        m_facility = facility;
    }

    /**
     * Get the facility name for this log client connection.  
     */
    public String getFacility()
    {
        return m_facility;
    }

    /**
     * Allows a user to override the default buffer size of 65535.
     */
    public void setBufferSize(int bufferSize)
    {
        try
        {
            // The value is stored even when the socket rejects it. The send buffer size is only a
            // hint to the operating system, which may use another size.
            m_bufferSize = bufferSize;

            if(m_dgSocket != null)
                m_dgSocket.setSendBufferSize(m_bufferSize);
        }
        catch(SocketException se)
        {
            // ignored; the socket keeps its previous buffer size
        }
    }

    /**
     * The flag is only stored and returned in this class; nothing here changes output because of
     * it.
     */
    public boolean isTraceEnabled()
    {
        return m_traceEnabled;
    }

    /**
     * Allows the enabling or disabling of tracing.
     */
    protected void setTraceEnabled(boolean traceEnabled)
    {
        m_traceEnabled = traceEnabled;
    }

    public boolean isRedirect()
    {
        return m_redirect;
    }

    /**
     * Allows the changing of re-direction status.  Re-direction, by
     * default, is false.
     */
    protected void setRedirect(boolean redirect)
    {
        m_redirect = redirect;

        if (redirect)
            enableRedirect();
        else
            disableRedirect();
    }

/** Alerts
 */

    private DatagramSocket m_dgAlertSocket = null;
    private InetAddress m_alertServerAddress = null;
    /**
     * Default alert port, replaced by the logClientAlertsPort system property when that is set.
     */
    private int m_alertServerPort = 4490;
    private String m_ipAddressAlert = null;
    private boolean m_alertsEnabled = true;

    private void initAlerts()
    {
        try
        {
            String value = System.getProperty("logClientAlertsEnabled", "true");

            // Alerts stay on unless the property is "false" in any case. Any other value leaves
            // them on.
            if (value.equalsIgnoreCase("false"))
                m_alertsEnabled = false;

            if (m_alertsEnabled)
            {
                // A non-numeric port makes parseInt throw. The catch below then turns alerts off
                // for the life of the instance.
                m_alertServerPort = Integer.parseInt(System.getProperty("logClientAlertsPort", "4490"));

                m_dgAlertSocket = new DatagramSocket();
                m_dgAlertSocket.setSendBufferSize(m_bufferSize);
                // get our ip address
                m_ipAddressAlert = InetAddress.getLocalHost().getHostAddress();
    
                // get server address
                m_alertServerAddress = InetAddress.getByName("Alerts");
            }
        }
        catch (Exception e)
        {
            // initAlerts runs only from the constructor, so once alerts are disabled here nothing
            // turns them back on.
            m_alertsEnabled = false;
            System.out.println("N2BB_LogClient.initAlerts exception: " + e);
            System.out.println("N2BB_LogClient.initAlerts NO ALERTS WILL BE SENT");
            e.printStackTrace();
        }
    }

    /**
     * Logs an alert
     *
     */
    protected void logAlert(int specificTrapID, String facility, String message)
    {
        try 
        {
            // Alerts are sent at every log level and also when OverrideCentralLogging is set; only
            // the settings read in initAlerts turn them off.
            if (!m_alertsEnabled)
                return;

            // prepend ip address of host to message
            StringBuffer finalMsg = new StringBuffer();
            // Packet text is "<trap id> <facility> (<local host address>) <message>". Unlike
            // logMessage, an alert is never split.
            finalMsg.append(specificTrapID).append(" ").append(facility);
            finalMsg.append(" (").append(m_ipAddressAlert).append(") ").append(message);

            String msg = finalMsg.toString();

            DatagramPacket packet = new DatagramPacket(msg.getBytes("UTF-8"), 
                msg.getBytes("UTF-8").length, m_alertServerAddress, m_alertServerPort);
            m_dgAlertSocket.send(packet);
        }
        catch (Exception e)
        {
            // Every failure is caught and printed, so a broken alert path never stops the log
            // message that callers send right after it.
            System.out.println("N2BB_LogClient.logAlert Exception: " + e);
            e.printStackTrace();
        }
    }

/**  Init Socket
 *  <p>
 *  initSocket is called by the constructor and by logMessage to create a socket
 *  to use to write the log to UDP.  If the socket cannot be opened, or the
 *  local host IP address cannot be obtained, it does not take any action
 *  besides outputting an error to stdout.  Your application is not required to
 *  exit in response to a bad log connection.
 *  <p>
 *  If initialization failed, the next call to <i>logMessage</i> tries again.
 * 
 * @return <b>true</b> if socket and server initialization were successful,
 *         <b>false</b> if not.
 *
 *  @see #logMessage(String, String, String, int)
 */
    private boolean initSocket()
    {
        boolean retval = true;

        try
        {
            // A socket left from an earlier, partly failed attempt is kept; only the buffer size
            // and the address lookup are redone. The buffer size is reapplied each time, so a
            // value given to setBufferSize before the socket existed takes effect here.
            if(m_dgSocket == null)
                m_dgSocket = new DatagramSocket();
            m_dgSocket.setSendBufferSize(m_bufferSize);

            // get our ip address
            m_logServerAddress = InetAddress.getLocalHost();
    
            if(m_logServerAddress != null)
                m_ipAddress = m_logServerAddress.getHostAddress();
        }
        catch(SocketException se)
        {
            // Returns false rather than throwing, so construction goes on without a working socket
            // and logMessage calls this again later.
            saveOut.println("N2BB_LogClient.initSocket: Unable to open "
                               + "datagram socket--will retry later.  "
                               + "Caching log messages.");

            retval = false;
        }
        catch(UnknownHostException uhe)
        {
            saveOut.println("N2BB_LogClient.initSocket: Unable to determine "
                               + "host IP address--will retry later.  "
                               + "Caching log messages.");

            retval = false;
        }

        return retval;
    }  // initSocket


/** Write message to GOS loggingServer
 * <p>
 * This is the primary logging method to override the default log facility.
 * This can be used to write directly to the central log server with a
 * facility name other than the one set with "setFacility".
 * Messages longer than the maximum packet size are split into several
 * packets marked with "[CONTINUED]".
 * <p>
 * @param   msgclass    The class name the message occurred in.
 * @param   msgmethod   The method name the message occurred in.
 * @param   message     The message to be logged.
 * @param   logLevel    The level to write this message as.  Between
 *                      LOG_EMERGENCY (0) and LOG_ALL (10).
 * @param   facility    The facility name to send this log message to.
 * @return 
 *          <ul><b>true</b>  Message was de-coded and sent to logging server.
 *          <br><b>false</b> Could not send message to logging server.</ul>
 *
 *  @see #logMessage(String)
 *  @see #setFacility(String)
 *
 */
    public boolean logMessage(String msgclass,
                              String msgmethod,
                              String message, 
                              int logLevel,
                              String facility)
    {
        boolean retval = true;
        StringBuffer finalMsg = new StringBuffer(logLevel + " " + facility + " ");

        // Make the tags line up
        for (int i = 0; i < 10 - facility.length(); i++)
        {
           finalMsg.append(' ');
        }

        finalMsg.append(msgclass  + "." + msgmethod + "(): " + message);

        // With the OverrideCentralLogging system property set to "true", messages go to stdout
        // only. No socket is opened here, no splitting happens and the result is always true.
        if(m_overrideCentralLogging)
        {
            // while stdout is redirected, print to the saved stdout
            (System.out instanceof StdoutPrintStream ? saveOut : System.out).println(finalMsg);
        }
        else
        {
            boolean socketValid = true;

            // m_ipAddress is set only after the local address lookup succeeds, so a null value
            // marks an initSocket that did not finish. Either gap triggers another attempt on each
            // call until one succeeds.
            if(m_dgSocket == null || m_ipAddress == null)
            {
                socketValid = initSocket();
            }

            // When initialization fails again, this message is not sent and false is returned.
            if(socketValid)
            {
                String msg = "";
                String sendMsg = "";
                // Each piece is cut at 1492 characters of the remaining text, not bytes, so a
                // piece holding non-ASCII text encodes to more than 1492 bytes in UTF-8.
                // Continuation pieces also carry a rebuilt header, so their packets run longer
                // than 1492 characters by the header length plus the eleven characters of
                // "[CONTINUED]".
                int MAXMSG = 1492;
    
                try
                {
                    msg = finalMsg.toString();
                    boolean isSplit = false;
    
                    // The text always holds at least the level and facility header, so even an
                    // empty message sends one packet. Worked split of a 3000-character formatted
                    // text: packet one is its first 1492 characters with "[CONTINUED]" appended;
                    // 1508 remain, so packet two is a fresh header, "[CONTINUED]" and the next
                    // 1492; the last 16 go in packet three after another header and "[CONTINUED]".
                    while(msg != null && msg.length() > 0)
                    {
                        if(msg.length() > MAXMSG)
                        {
                            if(isSplit)
                            {

                                // Later pieces repeat level, facility, class and method so the
                                // server can filter and place each packet on its own. Here the
                                // marker comes before the text, while the first piece carries it
                                // after.
                                sendMsg = logLevel + " " + facility + " ";

                                for (int i = 0; i < 10 - facility.length(); i++)
                                    sendMsg += ' ';

                                sendMsg += msgclass  + "." + msgmethod + "(): " 
                                  + "[CONTINUED]" + msg.substring(0, MAXMSG);
                            }
                            else
                                sendMsg = msg.substring(0, MAXMSG) + "[CONTINUED]";

                            // What follows the cut is still to be sent; isSplit makes every later
                            // packet a continuation with its own header.
                            msg = msg.substring(MAXMSG);
                            isSplit = true;
                        }
                        else
                        {
                            if(isSplit)
                            {
                                sendMsg = logLevel + " " + facility + " ";

                                for (int i = 0; i < 10 - facility.length(); i++)
                                    sendMsg += ' ';

                                sendMsg += msgclass  + "." + msgmethod + "(): " 
                                  + "[CONTINUED]" + msg;
                            }
                            else
                                sendMsg = msg;

                            // Ends the loop after the last piece has been prepared.
                            msg = null;
                        }

                        // The packet length is the UTF-8 byte count, not the character count of
                        // sendMsg.
                        DatagramPacket packet = new DatagramPacket(
                            sendMsg.getBytes("UTF-8"),
                            sendMsg.getBytes("UTF-8").length,
                            m_logServerAddress,
                            m_logServerPort);
        
                        m_dgSocket.send(packet);
                    }
                }
                catch(IOException e)
                {
                    // Errors go to the streams saved at class load, not System.out or System.err,
                    // because with redirection on those would feed the error back into logMessage.
                    saveOut.println("N2BB_LogClient.logMessage: Unable "
                                       + "to send message to the logger. "
                                       +  "Exception caught");
                    saveOut.println("Exception : " + e);
                    e.printStackTrace(saveErr);
                    retval = false;
                }
            }
            else
                retval = false;
        }

        // True means every packet was handed to the socket; UDP gives no confirmation that the
        // server received it.
        return retval;
    }  // logMessage


/** Write message to GOS loggingServer
 * <p>
 * See the alternate method that accepts the facility name for important details.
 * This method uses the facility name of this log client.
 * <p>
 * @param   msgclass    The class name the message occurred in.
 * @param   msgmethod   The method name the message occurred in.
 * @param   message     The message to be logged.
 * @param   logLevel    The level to write this message as.  Between
 *                      LOG_EMERGENCY (0) and LOG_ALL (10).
 *
 *  @see #logMessage(String, String, String, int, String)
 *
 */
    public boolean logMessage(String msgclass,
                              String msgmethod, 
                              String message, 
                              int logLevel)
    {
        // Uses the facility of the shared instance as it is at the moment of the call, which
        // instance(String) may have changed since this caller obtained the client.
        return logMessage(msgclass, msgmethod, message, logLevel, m_facility);
    }

/**  Write message to GOS loggingServer <b>BY DEBUG</b>
 * <p>
 * If you are adding debugging code, using this method will map to
 * a "LOG_DEBUG" call on the server.  This is a good method to use
 * if you are adding debugging to facilitate future development.
 * <p>
 * Using this method only the central log server will be affected.
 * @param   msgclass    The java class name the message occurred in.
 * @param   msgmethod   The method name the message occurred in.
 * @param   message     The message to be logged by the central server.
 * @return 
 *          <ul><b>true</b>  Message was de-coded and sent to logging server.
 *          <br><b>false</b> Could not send message to logging server.</ul>
 *  @see <a href=#logMessage(String, String, String, int)>
 *       logMessage(classname, method, message, int)</a>
 *
 */

    public boolean logMessage(String msgclass, 
                              String msgmethod,
                              String message)
   {
       // Messages logged without a level default to LOG_DEBUG.
       return logMessage(msgclass, msgmethod, message, LOG_DEBUG, m_facility);
   }  // bool logMessage(s,s,s)

/**  Log the contents of a Throwable's Stack Trace
 * <p>
 * This will log the stack trace of a <code>Throwable</code> using the
 * <code>N2BB_LogClient.logMessage(String, String, String, int)</code> method.
 * The logger will have care of ensuring that a complete stack trace is logged;
 * it will split the text of the stack trace into two or more log messages if
 * necessary.
 * <p>
 * @param msgclass  The java class name the message occurred in.
 * @param msgmethod The method name the message occurred in.
 * @param reason    A message indicating a reason for logging this stack trace.
 * @param th        The <code>Throwable</code> containing the stack trace
 * @param log_level The level to write this message as.  Between
 *                  LOG_EMERGENCY (0) and LOG_ALL (10).
 * @return Value of <code>logMessage(String, String, String, int)</code>.
 * @see #logMessage(String, String, String, int)
 *
 */
   public boolean logStackTrace(String msgclass,
                                String msgmethod,
                                String reason,
                                Throwable th,
                                int log_level)
   {
       StringWriter sw = new StringWriter();
       PrintWriter pw = new PrintWriter(sw);
       // The trace is collected into a string rather than printed, so it reaches the log server
       // whether or not stderr is redirected. A null th throws NullPointerException here.
       th.printStackTrace(pw);
       pw.close();
       // getMessage() may return null, which is written as "null". The trace text is usually
       // longer than 1492 characters, so it normally arrives as several packets.
       String msg = reason + "\n" + th.getMessage() + "\n" + sw.toString();
       return logMessage(msgclass, msgmethod, msg, log_level);
   }  // bool logStackTrace(s,s,s,th,i)

/**  Log the contents of a Throwable's Stack Trace
 * <p>
 * This is a wrapper for <code>logStackTrace(String, String, String, Throwable, int)</code>
 * that uses a log level of <code>LOG_ERROR</code>
 * <p>
 * @param msgclass  The java class name the message occurred in.
 * @param msgmethod The method name the message occurred in.
 * @param reason    A message indicating a reason for logging this stack trace.
 * @param th        The <code>Throwable</code> containing the stack trace
 * @return Value of <code>logStackTrace(String, String, String, Throwable, int)</code>.
 * @see #logStackTrace(String, String, String, Throwable, int)
 *
 */
    public boolean logStackTrace(String msgclass,
                                 String msgmethod,
                                 String reason,
                                 Throwable th)
    {
        return logStackTrace(msgclass, msgmethod, reason, th, LOG_ERROR);
    }  // bool logStackTrace(s,s,s,th)

/**  Log a Debug level message
 * <p>
 * This is a wrapper for <code>logMessage(String, String, String, int)</code>
 * that uses a log level of <code>LOG_DEBUG</code>
 * <p>
 * @param msgclass  The java class name the message occurred in.
 * @param msgmethod The method name the message occurred in.
 * @param message   The message to be logged by the central server.
 * @see #logMessage(String, String, String, int)
 *
 */
   public void debug(String msgclass,
                     String msgmethod,
                     String message)
   {
       logMessage(msgclass, msgmethod, message, LOG_DEBUG);
   }


/**  Log an Info level message
 * <p>
 * This is a wrapper for <code>logMessage(String, String, String, int)</code>
 * that uses a log level of <code>LOG_INFO</code>
 * <p>
 * @param msgclass  The java class name the message occurred in.
 * @param msgmethod The method name the message occurred in.
 * @param message   The message to be logged by the central server.
 * @see #logMessage(String, String, String, int)
 *
 */
   public void info(String msgclass,
                     String msgmethod,
                     String message)

   {
       logMessage(msgclass, msgmethod, message, LOG_INFO);
   }


/**  Log a Notice level message
 * <p>
 * This is a wrapper for <code>logMessage(String, String, String, int)</code>
 * that uses a log level of <code>LOG_NOTICE</code>
 * <p>
 * @param msgclass  The java class name the message occurred in.
 * @param msgmethod The method name the message occurred in.
 * @param message   The message to be logged by the central server.
 * @see #logMessage(String, String, String, int)
 *
 */
   public void notice(String msgclass,
                     String msgmethod,
                     String message)

   {
       logMessage(msgclass, msgmethod, message, LOG_NOTICE);
   }

/**  Log a Warning level message
 * <p>
 * This is a wrapper for <code>logMessage(String, String, String, int)</code>
 * that uses a log level of <code>LOG_WARNING</code>
 * <p>
 * @param msgclass  The java class name the message occurred in.
 * @param msgmethod The method name the message occurred in.
 * @param message   The message to be logged by the central server.
 * @see #logMessage(String, String, String, int)
 *
 */
   public void warning(String msgclass,
                     String msgmethod,
                     String message)

   {
       logMessage(msgclass, msgmethod, message, LOG_WARNING);
   }

/**  Log an Error level message
 * <p>
 * This is a wrapper for <code>logMessage(String, String, String, int)</code>
 * that uses a log level of <code>LOG_ERROR</code>
 * <p>
 * @param msgclass  The java class name the message occurred in.
 * @param msgmethod The method name the message occurred in.
 * @param message   The message to be logged by the central server.
 * @see #logMessage(String, String, String, int)
 *
 */
   public void error(String msgclass,
                     String msgmethod,
                     String message)
   {
       logMessage(msgclass, msgmethod, message, LOG_ERROR);
   }

/**  Log a Critical level message
 * <p>
 * This is a wrapper for <code>logMessage(String, String, String, int)</code>
 * that uses a log level of <code>LOG_CRITICAL</code>
 * <p>
 * @param msgclass  The java class name the message occurred in.
 * @param msgmethod The method name the message occurred in.
 * @param message   The message to be logged by the central server.
 * @see #logMessage(String, String, String, int)
 *
 */
   public void critical(String msgclass,
                         String msgmethod,
                         String message)
   {
       logMessage(msgclass, msgmethod, message, LOG_CRITICAL);
   }

/**  StdoutPrintStream
 * <p>
 * Redirects stdout lines to the log server at LOG_DEBUG level.
 *
 */
   public class StdoutPrintStream extends PrintStream
   {
       StdoutPrintStream(OutputStream out, boolean autoFlush, String encoding)
            throws java.io.UnsupportedEncodingException
       {
           super(out, autoFlush, encoding);
       }

       StdoutPrintStream(OutputStream out, boolean autoFlush)
       {
           super(out, autoFlush);
       }

       @Override
       public void println(String message)
       {
           // Each println(String) becomes one LOG_DEBUG message, with the facility in the class
           // position and "STDOUT" as the method. The line end is not part of it.
           debug(m_facility, "STDOUT", message);
       }

       // print() of any type and printf arrive here; a line end alone is no message
       @Override
       public void write(byte[] buf, int off, int len)
       {
           // Decoded as UTF-8, the encoding enableRedirect creates the stream with. Text that
           // arrives in several chunks is logged as several messages.
           String message = new String(buf, off, len, StandardCharsets.UTF_8);

           if (!message.equals(System.lineSeparator()))
               debug(m_facility, "STDOUT", message);
       }
   }

/**  StderrPrintStream
 * <p>
 * Redirects stderr output to the log server at LOG_ERROR level.
 *
 */
   public class StderrPrintStream extends PrintStream
   {
       StderrPrintStream(OutputStream out, boolean autoFlush, String encoding)
            throws java.io.UnsupportedEncodingException
       {
           super(out, autoFlush, encoding);
       }

       StderrPrintStream(OutputStream out, boolean autoFlush)
       {
           super(out, autoFlush);
       }

       @Override
       public void println(String message)
       {
           // Each line written to stderr becomes one LOG_ERROR message, with "STDERR" as the
           // method.
           error(m_facility, "STDERR", message);
       }

       @Override
       public void print(String message)
       {
           // print(String) is logged directly, so text printed in pieces becomes one message per
           // piece rather than one per line.
           error(m_facility, "STDERR", message);
       }
       
       @Override
       public void print(Object message)
       {
           error(m_facility, "STDERR", message.toString());
       }

       // print() of other types and printf arrive here; a line end alone is no message
       @Override
       public void write(byte[] buf, int off, int len)
       {
           String message = new String(buf, off, len, StandardCharsets.UTF_8);

           if (!message.equals(System.lineSeparator()))
               error(m_facility, "STDERR", message);
       }


   }

/**  NullOutputStream
 * <p>
 * Discards everything written to it, so redirected output is only
 * sent to the log server.
 *
 */
   public class NullOutputStream extends OutputStream
   {
       /**
        * Nothing written here is kept; redirected output reaches the log server only through the
        * overriding methods of the print streams.
        */
       @Override
       public void write(int b)
       {
       }

       @Override
       public void write(byte[] data, int offset, int length)
       { 
       }

       @Override
       public void close()
       { }

   }

    // Internally called methods to generate the log message

    /**
     * Internally called method to log a settings server failure
     * @return Return value of logMessage. The real data is in the
     * log message.
     */
    public boolean LogSettingsServerFailed(String msgclass,
                              String msgmethod,
                              int MESSAGETYPE, String settingName)
    {
        int msgloglevel = LOG_ERROR;

        // MESSAGETYPE indexes MESSAGETABLE directly, so it must be one of the SETTINGSSERVER_
        // constants, 0 to 7. Any other value throws ArrayIndexOutOfBoundsException. INITFAILED
        // alone is logged as critical. Its text has no placeholder, so settingName does not appear
        // in it.
        if (MESSAGETYPE == SETTINGSSERVER_INITFAILED)
            msgloglevel = LOG_CRITICAL;

        String [] params = {settingName};
        return logMessage(msgclass, msgmethod, 
            applyParams(MESSAGETABLE[MESSAGETYPE], params), 
            msgloglevel);
    }

    private String applyParams(String format, String[] params)
    {
        // Replaces each "$(n)" with params[n-1], counting from 1. Example: "Wrong type: $(1)" with
        // {"timeout"} gives "Wrong type: timeout". A null entry is inserted as "null".
        StringBuffer formatValue = new StringBuffer(format);

            int index = 0;

            // After a dropped placeholder, index already points at the text that followed it, so
            // searching resumes there.
            while((index = formatValue.toString().indexOf("$(", index)) != -1)
            {
                Integer paramidx;
                int endex = formatValue.toString().indexOf(")", index);

                String in = formatValue.substring(index + 2, endex);

                try
                {
                    paramidx = new Integer(in);
                }
                catch(NumberFormatException nfe)
                {
                    // A non-numeric index maps to Integer.MAX_VALUE, which is never within params,
                    // so the placeholder is dropped with nothing in its place.
                    paramidx = new Integer(Integer.MAX_VALUE);
                }

                // The placeholder is removed before the value is inserted; index still points at
                // where it began.
                formatValue.delete(index, endex+1);

                // validate the value of how many parameters are actually available
                // vs how many were requested.
                if ((paramidx.intValue() - 1) < params.length)
                {
                    String param = String.valueOf(params[paramidx.intValue() - 1]);
                    formatValue.insert(index, param);
                    // go on searching after the inserted text, which is not rescanned
                    index += param.length();
                }
                else
                    formatValue.insert(index, "");
            }      

        return formatValue.toString();
    }


    public boolean LogCreateOrbFailed(String msgclass,
                                      String msgmethod,
                                      String reason)
    {
        return logMessage(msgclass, msgmethod, "Create ORB failed: " + reason, LOG_EMERGENCY);
    }

    public boolean LogDestroyOrbFailed(String msgclass,
                                       String msgmethod,
                                       String reason)
    {
        return logMessage(msgclass, msgmethod, "Destroy ORB failed: " + reason, LOG_ERROR);
    }

    public boolean LogInvalidRootPoaName(String msgclass,
                                         String msgmethod,
                                         String invalidPoaName)
    {
        return logMessage(msgclass, msgmethod, "Invalid name for root POA: " + invalidPoaName, LOG_EMERGENCY);
    }

    public boolean LogResolveRootPoaFailed(String msgclass, 
                                           String msgmethod)
    {
        return logMessage(msgclass, msgmethod, "Failed to resolve root POA", LOG_EMERGENCY);
    }

    public boolean LogNarrowFailed(String msgclass,
                                   String msgmethod,
                                   String objectType,
                                   String reason)
    {
        return logMessage(msgclass, msgmethod, "Failed to narrow object to " + objectType + ": " + reason, LOG_ERROR);
    }

    public boolean LogFactoryCreated(String msgclass,
                                     String msgmethod,
                                     String factoryType,
                                     String factoryName)
    {
        return logMessage(msgclass, msgmethod, factoryType + " factory created named '" + factoryName + "'", LOG_INFO);
    }

    public boolean LogFactoryCreateFailed(String msgclass,
                                          String msgmethod,
                                          String factoryType,
                                          String factoryName)
    {
        String msg = "Unable to create " + factoryType + " named '" + factoryName + "'";
        // The alert goes out before the log line. Its outcome does not affect the result, which is
        // that of logMessage alone.
        logAlert(620, m_facility, "LogFactoryCreateFailed: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_EMERGENCY);
    }

    public boolean LogFactoryDestroyed(String msgclass,
                                       String msgmethod,
                                       String factoryType,
                                       String factoryName)
    {
        return logMessage(msgclass, msgmethod, factoryType + " factory destroyed named '" + factoryName + "'", LOG_INFO);
    }

    public boolean LogFactoryDestroyFailed(String msgclass,
                                           String msgmethod,
                                           String factoryType,
                                           String factoryName)
    {
        return logMessage(msgclass, msgmethod, "Unable to destroy " + factoryType + " factory named '" + factoryName + "'", LOG_ERROR);
    }

    public boolean LogFactoryNameRegistered(String msgclass,
                                            String msgmethod,
                                            String factoryType,
                                            String factoryName,
                                            String factoryContext)
    {
        return logMessage(msgclass, msgmethod, factoryType + " Factory '" + factoryName + "' is registered with the Naming Service as " + factoryContext, LOG_INFO);
    }

    public boolean LogFactoryOutOfService(String msgclass, String msgmethod, String factoryType, String factoryName, String attemptedAction)
    {
        return logMessage(msgclass, msgmethod, factoryType + " Factory '" + factoryName + "' is out of service; can't " + attemptedAction, LOG_INFO);
    }

    public boolean LogChannelNameRegistered(String msgclass, String msgmethod, String channel, String channelContext)
    {
        return logMessage(msgclass, msgmethod, "Notification Channel '" + channel + "' registered with Naming Service as " + channelContext, LOG_INFO);
    }

    public boolean LogServantCreated(String msgclass,
                                     String msgmethod,
                                     String servantType,
                                     String servantName)
    {
        return logMessage(msgclass, msgmethod, "Created " + servantType + " servant named '" + servantName + "'", LOG_INFO);
    }

    public boolean LogDuplicateServant(String msgclass,
                                       String msgmethod,
                                       String servantType,
                                       String servantName)
    {
        String msg = "Duplicate " + servantType + " named '" + servantName + "'";
        logAlert(605, m_facility, "LogDuplicateServant: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_ERROR);
    }

    public boolean LogServantDestroyed(String msgclass,
                                       String msgmethod,
                                       String servantType,
                                       String servantName)
    {
        return logMessage(msgclass, msgmethod, "Destroyed " + servantType + " servant named '" + servantName + "'", LOG_DEBUG);
    }


    public boolean LogCreateFailed(String msgclass,
                                   String msgmethod,
                                   String type,
                                   String reason)
    {
        String msg = "Unable to create " + type + ": " + reason;
        logAlert(620, m_facility, "LogCreateFailed: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_ERROR);
    }

    public boolean LogNotFound(String msgclass,
                               String msgmethod,
                               String what)
    {
        return logMessage(msgclass, msgmethod, what + " not found", LOG_WARNING);
    }

    public boolean LogOutOfService(String msgclass,
                                   String msgmethod,
                                   String what)
    {
        return logMessage(msgclass, msgmethod, what + " is out of service", LOG_WARNING);
    }

    public boolean LogNonexistent(String msgclass,
                                  String msgmethod,
                                  String what)
    {
        return logMessage(msgclass, msgmethod, what + " does not exist", LOG_WARNING);
    }

    public boolean LogProvisionSuccess(String msgclass,
                                       String msgmethod,
                                       String what)
    {
        return logMessage(msgclass, msgmethod, what + " Successfully provisioned", LOG_INFO);
    }

    public boolean LogProvisionFailed(String msgclass,
                                      String msgmethod,
                                      String what)
    {
        return logMessage(msgclass, msgmethod, "Unable to provision " + what, LOG_ERROR);
    }

    public boolean LogPackageProvisionSuccess(String msgclass,
                                       String msgmethod,
                                       String pkg,
                                       String provider)
    {
        return logMessage(msgclass, msgmethod, "Package " + pkg + " from " + provider + " Successfully provisioned", LOG_INFO);
    }

    public boolean LogPackagePartialExport(String msgclass,
                                           String msgmethod,
                                           String pkg,
                                           String provider,
                                           String reason)
    {
        String msg = "Package " + pkg + " from " + provider + " Partially Exported. Reason: " + reason;
        logAlert(820, m_facility, "LogPackagePartialExport: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_ERROR);
    }

    public boolean LogPackageProvisionFailed(String msgclass,
                                             String msgmethod,
                                             String pkg,
                                             String provider,
                                             String reason)
    {
        String msg = "Unable to provision package " + pkg + " from " + provider + ": " + reason;
        logAlert(810, m_facility, "LogPackageProvisionFailed: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_ERROR);
    }

    public boolean LogNotProvisioned(String msgclass,
                                     String msgmethod,
                                     String what,
                                     String action)
    {
        return logMessage(msgclass, msgmethod, "Object " + what + " is not provisioned: " + action, LOG_WARNING);
    }

    public boolean LogIsNull(String msgclass,
                             String msgmethod,
                             String what,
                             String action)
    {
        return logMessage(msgclass, msgmethod, what + " is null: " + action, LOG_ERROR);
    }

    public boolean LogReady(String msgclass,
                            String msgmethod,
                            String what)
    {
        return logMessage(msgclass, msgmethod, what + " is ready", LOG_INFO);
    }

    public boolean LogUnknownHost(String msgclass,
                                  String msgmethod,
                                  String what)
    {
        return logMessage(msgclass, msgmethod, "Unknown host: " + what, LOG_CRITICAL);
    }

    public boolean LogAdministrativeStateChanged(String msgclass,
                                                 String msgmethod,
                                                 String eventName,
                                                 String wherePublished)
    {
        return logMessage(msgclass, msgmethod, "Published AdministrativeStateChangeEvent " + eventName + " from " + wherePublished, LOG_DEBUG);
    }

    public boolean LogOperationalStateChanged(String msgclass,
                                              String msgmethod,
                                              String eventName,
                                              String wherePublished)
    {
        return logMessage(msgclass, msgmethod, "Published OperationStateChangeEvent " + eventName + " from " + wherePublished, LOG_DEBUG);
    }

    public boolean LogProvisioningStateChanged(String msgclass,
                                               String msgmethod,
                                               String eventName,
                                               String wherePublished)
    {
        return logMessage(msgclass, msgmethod, "Published ProvisioningStateChangeEvent " + eventName + " from " + wherePublished, LOG_INFO);
    }

    public boolean LogInvalidStateChange(String msgclass,
                                         String msgmethod,
                                         String where,
                                         String origState,
                                         String attemptedNewState)
    {
        return logMessage(msgclass, msgmethod, "Invalid state change in " + where + ": cannot change " + origState + " state to " + attemptedNewState, LOG_ERROR);
    }

    public boolean LogOracleConnectionFailed(String msgclass,
                                             String msgmethod,
                                             String reason)
    {
        String msg = "Oracle: Connection failed: " + reason;
        logAlert(310, m_facility, "LogOracleError: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_EMERGENCY);
    }

    public boolean LogOraclePrepareStatementsFailed(String msgclass,
                                                    String msgmethod,
                                                    String reason)
    {
        String msg = "Oracle: Unable to prepare SQL statements: " + reason;
        logAlert(310, m_facility, "LogOracleError: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_EMERGENCY);
    }

    public boolean LogOracleReadFailed(String msgclass,
                                       String msgmethod,
                                       String item,
                                       String reason)
    {
        String msg = "Oracle: Unable to read object " + item + ": " + reason;
        logAlert(310, m_facility, "LogOracleError: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_EMERGENCY);
    }

    public boolean LogOracleWriteFailed(String msgclass,
                                        String msgmethod,
                                        String item,
                                        String reason)
    {
        String msg = "Oracle: Unable to write object " + item + ": " + reason;
        logAlert(310, m_facility, "LogOracleError: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_EMERGENCY);
    }

    public boolean LogOracleDeleteFailed(String msgclass,
                                         String msgmethod,
                                         String item,
                                         String reason)
    {
        String msg = "Oracle: Unable to delete object " + item + ": " + reason;
        logAlert(310, m_facility, "LogOracleError: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_EMERGENCY);
    }

    public boolean LogPersistenceUsingDefault(String msgclass,
                                              String msgmethod,
                                              String where,
                                              String named,
                                              String defaultPersist)
    {
        return logMessage(msgclass, msgmethod, "Unable to determine requested persistence method in " + where + ": " + named + ".  Defaulting to " + defaultPersist, LOG_CRITICAL);
    }

    public boolean LogCBIState(String msgclass,
                               String msgmethod,
                               String state)
    {
        return logMessage(msgclass, msgmethod, "CBI is " + state, LOG_INFO);
    }

    public boolean LogBillingDown(String msgclass,
                                  String msgmethod,
                                  String SMSId,
                                  String action)
    {
        String msg = "Server down detected: " + SMSId + " while attempting " + action;
        logAlert(960, m_facility, "LogBillingDown: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_ERROR);
    }

    public boolean LogRPCTimeout(String msgclass,
                                 String msgmethod,
                                 String call,
                                 String reason)
    {
        String msg = "CBI RPC call " + call + " timed out: " + reason;
        logAlert(930, m_facility, "LogRPCTimeout: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_ERROR);
    }

    public boolean LogRPCServerError(String msgclass,
                                     String msgmethod,
                                     String call,
                                     String reason)
    {
        return logMessage(msgclass, msgmethod, "CBI RPC call " + call + " received Server Error: " + reason, LOG_ERROR);
    }

    public boolean LogRPCException(String msgclass,
                                   String msgmethod,
                                   String call,
                                   String reason)
    {
        return logMessage(msgclass, msgmethod, "CBI RPC call " + call + " raised exception: " + reason, LOG_ERROR);
    }

    public boolean LogRetryFailed(String msgclass,
                                  String msgmethod,
                                  String call,
                                  String numRetries)
    {
        return logMessage(msgclass, msgmethod, "CBI RPC call " + call + "failed.  Number of retries attempted: " + numRetries, LOG_ERROR);
    }


    public boolean LogMethodEntry(String msgclass, String msgmethod)
    {
        return logMessage(msgclass, msgmethod, "Method Entered", LOG_DEBUG);
    }

    public boolean LogMethodExit(String msgclass, String msgmethod)
    {
        return logMessage(msgclass, msgmethod, "Method Exited", LOG_DEBUG);
    }

    public boolean LogMethodEntry(String msgclass, String msgmethod, String message)
    {
        return logMessage(msgclass, msgmethod, "Method Entered: " + message, LOG_DEBUG);

    }

    public boolean LogMethodExit(String msgclass, String msgmethod, String message)
    {
        return logMessage(msgclass, msgmethod, "Method Exited: " + message, LOG_DEBUG);
    }


    public boolean LogNotImplemented(String msgclass, String msgmethod, String method)
    {
        String msg = method + " not implemented";
        logAlert(630, m_facility, "LogNotImplemented: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_ERROR);
    }

    public boolean LogElapsedTime(String msgclass, String msgmethod, String action, String time)
    {
        return logMessage(msgclass, msgmethod, "Total time (msecs) to " + action + ": " + time, LOG_INFO);
    }

    public boolean LogServerStartup(String msgclass, String msgmethod, String server)
    {
        String msg = server + " Server started";
        logAlert(110, m_facility, "LogServerStartup: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_INFO);
    }

    public boolean LogServerShutdown(String msgclass, String msgmethod, String server)
    {
        String msg = server + " Server stopped";
        logAlert(120, m_facility, "LogServerShutdown: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_INFO);
    }

    public boolean LogCorbaException(String msgclass,
                                     String msgmethod,
                                     String exception,
                                     String action)
    {
        String msg = "Caught CORBA." + exception + " exception while " + action;
        logAlert(610, m_facility, "LogCorbaException: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_ERROR);
    }

    public boolean LogUnknownException(String msgclass,
                                       String msgmethod,
                                       String action)
    {
        String msg = "Caught unknown exception while " + action;
        logAlert(615, m_facility, "LogUnknownException: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_ERROR);
    }

    public boolean LogUnspecifiedException(String msgclass,
                                           String msgmethod,
                                           String action,
                                           String message)
    {
        String msg = "Caught Unspecified Exception while " + action + ": " + message;
        logAlert(625, m_facility, "LogUnspecifiedException: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_WARNING);
    }


    public boolean LogCBIUpstreamFailed(String msgclass,
                                        String msgmethod,
                                        String transactionType,
                                        String transactionKey,
                                        String sequenceNo,
                                        String reason)
    {
        String msg = "CBI " + transactionType + " for ID='" + transactionKey + "' with sequence number " + sequenceNo + " failed: " + reason;
        logAlert(950, m_facility, "LogCBIUpstreamFailed: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_ERROR);
    }

    public boolean LogCBIUpstreamSucceeded(String msgclass,
                                           String msgmethod,
                                           String transactionType,
                                           String transactionKey)
    {
       return logMessage(msgclass, msgmethod, "CBI " + transactionType + " for " + transactionKey + " succeeded", LOG_INFO);
    }

    public boolean LogNotificationChannelCreated(String msgclass,
                                                 String msgmethod,
                                                 String name)
    {
        return logMessage(msgclass, msgmethod, "Notification channel created named " + name, LOG_INFO);
    }

    public boolean LogNotificationChannelCreateFailed(String msgclass,
                                                      String msgmethod,
                                                      String name)
    {
        return logMessage(msgclass, msgmethod, "Failed to create Notification Channel named " + name, LOG_ERROR);
    }

    public boolean LogSetFactoryObjectSucceeded(String msgclass,
                                                String msgmethod, 
                                                String name,
                                                String factory)
    {
        return logMessage(msgclass, msgmethod, "Successfully set factory object for " + name + " to " + factory, LOG_INFO);
    }

    public boolean LogSetFactoryObjectFailed(String msgclass,
                                             String msgmethod, 
                                             String name,
                                             String factory,
                                             String reason)
    {
        return logMessage(msgclass, msgmethod, "Failed to set Factory object for " + name + " to " + factory + ": " + reason, LOG_ERROR);
    }

    public boolean LogThreadpoolCreated(String msgclass,
                                        String msgmethod, 
                                        String threadpool,
                                        String numthreads)
    {
        return logMessage(msgclass, msgmethod, "Created " + threadpool + " threadpool containing " + numthreads + " threads", LOG_INFO);
    }

    public boolean LogThreadpoolCreateFailed(String msgclass,
                                             String msgmethod, 
                                             String threadpool,
                                             String numthreads,
                                             String reason)
    {
        return logMessage(msgclass, msgmethod, "Failed to create " + threadpool + " threadpool containing " + numthreads + " threads: " + reason, LOG_ERROR);
    }

    public boolean LogRPCHandlesCreated(String msgclass,
                                        String msgmethod, 
                                        String numhandles)
    {
        return logMessage(msgclass, msgmethod, "Created " + numhandles + "RPC Handles", LOG_INFO);
    }


    public boolean LogRPCHandlesCreateFailed(String msgclass,
                                             String msgmethod, 
                                             String numhandles,
                                             String reason)
    {
        return logMessage(msgclass, msgmethod, "Failed to create " + numhandles + " RPC Handles: " + reason, LOG_ERROR);
    }

    public boolean LogpersistFailed(String msgclass,
                                    String msgmethod, 
                                    String item,
                                    String reason)
    {
        return logMessage(msgclass, msgmethod, "Failed to persist object " + item + ": " + reason, LOG_EMERGENCY);
    }

    public boolean LogUnPersistFailed(String msgclass,
                                      String msgmethod, 
                                      String item,
                                      String reason)
    {
        return logMessage(msgclass, msgmethod, "Failed to unpersist object " + item + ": " + reason, LOG_EMERGENCY);
    }

    public boolean LogPublishNotificationFailed(String msgclass,
                                                String msgmethod,
                                                String item, 
                                                String reason)
    {
        return logMessage(msgclass, msgmethod, "Failed to publish Notification event " + item + ": " + reason, LOG_WARNING);
    }


    public boolean LogServerUp(String msgclass,
                               String msgmethod,
                               String server)
    {
        return logMessage(msgclass, msgmethod, server + " Server is Up", LOG_INFO);
    }

    public boolean LogServerDown(String msgclass,
                                 String msgmethod,
                                 String server)
    {
        return logMessage(msgclass, msgmethod, server + " Server is Down", LOG_ERROR);
    }

    public boolean LogServerUnknown(String msgclass,
                                    String msgmethod,
                                    String server,
                                    String reason)
    {
        return logMessage(msgclass, msgmethod, server + " Server status is Unknown: " + reason, LOG_ERROR);
    }

    public boolean LogContentStoreFailed(String msgclass,
                                         String msgmethod,
                                         String contentStoreName,
                                         String contentName,
                                         String assetName,
                                         String errorMsg)
    {
        String msg = "Creation of content '" + contentName + "' associated with asset '"
            + assetName + "' on content store '" + contentStoreName + "' failed: " + errorMsg;
        logAlert(830, m_facility, "LogContentStoreFailed: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_ERROR);
    }

    public boolean LogAssetPlayFailed(String msgclass,
                                      String msgmethod,
                                      String assetName,
                                      String sessionID,
                                      String errorMsg)
    {
        String msg = "Asset play failed associated with asset '"
            + assetName + "' and session '" + sessionID
            + "' - message: " + errorMsg;
        logAlert(510, m_facility, "LogAssetPlayFailed: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_ERROR);
    }

    public boolean LogStreamFailure(String msgclass,
                                    String msgmethod,
                                    String assetName,
                                    String sessionID,
                                    String errorMsg)
    {
        String msg = "Asset play associated with asset '"
            + assetName + "' and session '" + sessionID
            + "' failed due to a problem on StreamService (VOD pump) - message: " 
            + errorMsg;
        logAlert(520, m_facility, "LogStreamFailure: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_ERROR);
    }

    public boolean LogPassThruReceiptRequest(String msgclass,
                                             String msgmethod,
                                             long   transactionId,
                                             String originatingIP,
                                             String destinationIP)
    {
        String msg = String.format("PassThru Receipt Request with transaction id '%d' sent from '%s', destined for user at '%s'",
                transactionId,
                originatingIP,
                destinationIP);

        // The event counter is incremented before logging and independently of it. Counts are
        // therefore kept even when the send fails or the server filters the debug message out.
        smpClient.logEventCounter(new Timestamp(System.currentTimeMillis()), Events.PASSTHRU_RECEIPT_REQUEST.getCode(), 1L);

        return logMessage(msgclass, msgmethod, msg, LOG_DEBUG);
    }

    public boolean LogPassThruReceiptConfirm(String msgclass,
                                             String msgmethod,
                                             long   transactionId,
                                             int    responseCode)
    {
        String msg = String.format("PassThru Receipt Confirm with transaction id '%d' has response code '%d'",
                transactionId,
                responseCode);

        // Same counting rule as in LogPassThruReceiptRequest: one event per call, recorded with
        // the local clock at call time.
        smpClient.logEventCounter(new Timestamp(System.currentTimeMillis()), Events.PASSTHRU_RECEIPT_CONFIRM.getCode(), 1L);

        return logMessage(msgclass, msgmethod, msg, LOG_DEBUG);
    }

    public boolean LogPassThruReceiptIndication(String msgclass,
                                                String msgmethod,
                                                long   transactionId,
                                                String originatingIP,
                                                String destinationIP)
    {
        String msg = String.format("PassThru Receipt Indication with transaction id '%d' sent from '%s', destined for user at '%s'",
               transactionId,
               originatingIP,
               destinationIP);

        smpClient.logEventCounter(new Timestamp(System.currentTimeMillis()), Events.PASSTHRU_RECEIPT_INDICATION.getCode(), 1L);

        return logMessage(msgclass, msgmethod, msg, LOG_DEBUG);
    }

    public boolean LogPassThruReceiptResponse(String msgclass,
                                              String msgmethod,
                                              long   transactionId,
                                              int    responseCode)
    {
        String msg = String.format("PassThru Receipt Response with transaction id '%d' has response code '%d'",
                transactionId,
                responseCode);

        smpClient.logEventCounter(new Timestamp(System.currentTimeMillis()), Events.PASSTHRU_RECEIPT_RESPONSE.getCode(), 1L);

        return logMessage(msgclass, msgmethod, msg, LOG_DEBUG);
    }

    public boolean LogPassThruRequest(String msgclass,
                                      String msgmethod,
                                      long   transactionId,
                                      String originatingIP,
                                      String destinationIP)
    {
        String msg = String.format("PassThru Request with transaction id '%d' sent from '%s', destined for user at '%s'",
               transactionId,
               originatingIP,
               destinationIP);

        smpClient.logEventCounter(new Timestamp(System.currentTimeMillis()), Events.PASSTHRU_REQUEST.getCode(), 1L);

        return logMessage(msgclass, msgmethod, msg, LOG_DEBUG);
    }

    public boolean LogPassThruIndication(String msgclass,
                                         String msgmethod,
                                         long   transactionId,
                                         String originatingIP,
                                         String destinationIP)
    {
        String msg = String.format("PassThru Indication with transaction id '%d' sent from '%s', destined for user at '%s'",
               transactionId,
               originatingIP,
               destinationIP);

        smpClient.logEventCounter(new Timestamp(System.currentTimeMillis()), Events.PASSTHRU_INDICATION.getCode(), 1L);

        return logMessage(msgclass, msgmethod, msg, LOG_DEBUG);
    }

    public boolean LogEJBCommError(String msgclass,
                 String msgmethod,
                 String msg,
                 Throwable th)
    {
        logAlert(970, m_facility, "LogEJBCommError: " + msg);
        // The alert carries only the message; the stack trace goes to the log server alone.
        return logStackTrace(msgclass, msgmethod, msg, th, LOG_ERROR);        
    }

    public boolean LogCBIObjectField(String myclass,
                                     String mymethod,
                                     String field,
                                     String value)
    {
        return logMessage(myclass, mymethod, field + " == " + value, LOG_DEBUG);
    }

    public boolean LogBADataObjectField(String myclass,
                                        String mymethod, 
                                        String field, 
                                        String value) 
    {
        // Produces the same "field == value" line at LOG_DEBUG as LogCBIObjectField.
        return LogCBIObjectField(myclass, mymethod, field, value);
    }

/** Unknown class and method overrides 
 */

    public boolean logMessage(String message, int logLevel, String facility)
    {
        // The shorthand forms below fill both class and method with "Unknown".
        return logMessage("Unknown", "Unknown", message, logLevel, facility);
    }

    public boolean logMessage(String message, int logLevel)
    {
        return logMessage(message, logLevel, m_facility);
    }

    public boolean logMessage(String message)
    {
        return logMessage(message, LOG_DEBUG, m_facility);
    }

    public boolean LogSettingsServerFailed(int MESSAGETYPE, String settingName)
    {
        return LogSettingsServerFailed("Unknown", "Unknown", MESSAGETYPE, settingName);
    }

    public boolean LogCreateOrbFailed(String reason)
    {
        return LogCreateOrbFailed("Unknown", "Unknown", reason);
    }

    public boolean LogDestroyOrbFailed(String reason)
    {
        return LogDestroyOrbFailed("Unknown", "Unknown", reason);
    }

    public boolean LogInvalidRootPoaName(String invalidPoaName)
    {
        return LogInvalidRootPoaName("Unknown", "Unknown", invalidPoaName);
    }

    public boolean LogResolveRootPoaFailed()
    {
        return LogResolveRootPoaFailed("Unknown", "Unknown");
    }

    public boolean LogNarrowFailed(String objectType,
                                   String reason)
    {
        return LogNarrowFailed("Unknown", "Unknown", objectType, reason);
    }

    public boolean LogFactoryCreated(String factoryType,
                                     String factoryName)
    {
        return LogFactoryCreated("Unknown", "Unknown", factoryType, factoryName);
    }

    public boolean LogFactoryCreateFailed(String factoryType,
                                          String factoryName)
    {
        return LogFactoryCreateFailed("Unknown", "Unknown", factoryType, factoryName);
    }

    public boolean LogFactoryDestroyed(String factoryType,
                                       String factoryName)
    {
        return LogFactoryDestroyed("Unknown", "Unknown", factoryType, factoryName);
    }

    public boolean LogFactoryDestroyFailed(String factoryType,
                                           String factoryName)
    {
        return LogFactoryDestroyFailed("Unknown", "Unknown", factoryType, factoryName);
    }

    public boolean LogFactoryNameRegistered(String factoryType,
                                            String factoryName,
                                            String factoryContext)
    {
        return LogFactoryNameRegistered("Unknown", "Unknown", factoryType, factoryName, factoryContext);
    }

    public boolean LogFactoryOutOfService(String factoryType,
                                            String factoryName,
                                            String attemptedAction)
    {
        return LogFactoryOutOfService("Unknown", "Unknown", factoryType, factoryName, attemptedAction);
    }

    public boolean LogChannelNameRegistered(String channel,
                                            String channelContext)
    {
       return LogChannelNameRegistered("Unknown", "Unknown", channel, channelContext);
    }

    public boolean LogServantCreated(String servantType,
                                     String servantName)
    {
        return LogServantCreated("Unknown", "Unknown", servantType, servantName);
    }

    public boolean LogDuplicateServant(String servantType,
                                       String servantName)
    {
        return LogDuplicateServant("Unknown", "Unknown", servantType, servantName);
    }

    public boolean LogServantDestroyed(String servantType,
                                       String servantName)
    {
        return LogServantDestroyed("Unknown", "Unknown", servantType, servantName);
    }

    public boolean LogCreateFailed(String type,
                                   String reason)
    {
        return LogCreateFailed("Unknown", "Unknown", type, reason);
    }

    public boolean LogNotFound(String what)
    {
        return LogNotFound("Unknown", "Unknown", what);
    }

    public boolean LogOutOfService(String what)
    {
        return LogOutOfService("Unknown", "Unknown", what);
    }

    public boolean LogNonexistent(String what)
    {
        return LogNonexistent("Unknown", "Unknown", what);
    }

    public boolean LogProvisionSuccess(String what)
    {
        return LogProvisionSuccess("Unknown", "Unknown", what);
    }

    public boolean LogProvisionFailed(String what)
    {
        return LogProvisionFailed("Unknown", "Unknown", what);
    }

    public boolean LogNotProvisioned(String what,
                                  String action)
    {
        return LogNotProvisioned("Unknown", "Unknown", what, action);
    }

    public boolean LogIsNull(String what,
                             String action)
    {
        return LogIsNull("Unknown", "Unknown", what, action);
    }

    public boolean LogReady(String what)
    {
        return LogReady("Unknown", "Unknown", what);
    }

    public boolean LogUnknownHost(String what)
    {
        return LogUnknownHost("Unknown", "Unknown", what);
    }

    public boolean LogAdministrativeStateChanged(String eventName,
                                                 String wherePublished)
    {
        return LogAdministrativeStateChanged("Unknown", "Unknown", eventName, wherePublished);
    }

    public boolean LogOperationalStateChanged(String eventName,
                                              String wherePublished)
    {
        return LogOperationalStateChanged("Unknown", "Unknown", eventName, wherePublished);
    }

    public boolean LogProvisioningStateChanged(String eventName,
                                               String wherePublished)
    {
        return LogProvisioningStateChanged("Unknown", "Unknown", eventName, wherePublished);
    }

    public boolean LogInvalidStateChange(String where,
                                         String origState,
                                         String attemptedNewState)
    {
        return LogInvalidStateChange("Unknown", "Unknown", where, origState, attemptedNewState);
    }

    public boolean LogOracleConnectionFailed(String where)
    {
        return LogOracleConnectionFailed("Unknown", "Unknown", where);
    }

    public boolean LogOraclePrepareStatementsFailed(String where)
    {
        return LogOraclePrepareStatementsFailed("Unknown", "Unknown", where);
    }

    public boolean LogOracleReadFailed(String where,
                                       String item)
    {
        // The first argument fills the object-name slot and the second the reason slot of the full
        // form.
        return LogOracleReadFailed("Unknown", "Unknown", where, item);
    }

    public boolean LogOracleWriteFailed(String where,
                                        String item)
    {
        // Same argument order as LogOracleReadFailed: object name first, then reason.
        return LogOracleWriteFailed("Unknown", "Unknown", where, item);
    }

    public boolean LogOracleDeleteFailed(String where,
                                         String item)
    {
        return LogOracleDeleteFailed("Unknown", "Unknown", where, item);
    }

    public boolean LogPersistenceUsingDefault(String where,
                                              String named,
                                              String defaultPersist)
    {
        return LogPersistenceUsingDefault("Unknown", "Unknown", where, named, defaultPersist);
    }

    public boolean LogCBIState(String state)
    {
        return LogCBIState("Unknown", "Unknown", state);
    }

    public boolean LogRPCTimeout(String call,
                                 String reason)
    {
        return LogRPCTimeout("Unknown", "Unknown", call, reason);
    }

    public boolean LogRPCServerError(String call,
                                     String reason)
    {
        return LogRPCServerError("Unknown", "Unknown", call, reason);
    }

    public boolean LogRPCException(String call,
                                   String reason)
    {
        return LogRPCException("Unknown", "Unknown", call, reason);
    }

    public boolean LogRetryFailed(String call,
                                  String numRetries)
    {
        return LogRetryFailed("Unknown", "Unknown", call, numRetries);
    }

    public boolean LogMethodEntry(String method)
    {
        // Unlike the other shorthand forms, the argument becomes the method name, with "Unknown"
        // only as the class.
        return LogMethodEntry("Unknown", method);
    }

    public boolean LogMethodExit(String method)
    {
        return LogMethodExit("Unknown", method);
    }

    public boolean LogNotImplemented(String method)
    {
        return LogNotImplemented("Unknown", "Unknown", method);
    }

    public boolean LogElapsedTime(String action, String time)
    {
        return LogElapsedTime("Unknown", "Unknown", action, time);
    }

    public boolean LogServerStartup(String server)
    {
        return LogServerStartup("Unknown", "Unknown", server);
    }

    public boolean LogServerShutdown(String server)
    {
        return LogServerShutdown("Unknown", "Unknown", server);
    }

    public boolean LogUnspecifiedException(String action,
                                           String message)
    {
        return LogUnspecifiedException("Unknown", "Unknown", action, message);
    }

    public boolean LogCBIUpstreamFailed(String transactionType,
                                        String transactionKey,
                                        String sequenceNo,
                                        String reason)
    {
        return LogCBIUpstreamFailed("Unknown", "Unknown", transactionType, transactionKey, sequenceNo, reason);
    }
   
    public boolean LogCBIUpstreamSucceeded(String transactionType,
                                           String transactionKey)
    {
       return LogCBIUpstreamSucceeded("Unknown", "Unknown", transactionType, transactionKey);
    }

/** SRM messages
 *
 */

    public boolean LogInvalidLicenseKey(String msgclass, String msgmethod)
    {
        String msg = "Invalid license key.";
        logAlert(635, m_facility, "LogInvalidLicenseKey: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_ERROR);
    }

    public boolean LogSRMNotConnected(String msgclass, String msgmethod)
    {
        String msg = "SRM not connected";
        logAlert(640, m_facility, "LogSRMNotConnected: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_ERROR);
    }

    public boolean LogSessionSoftLimitExceeded(String msgclass,
                                                String msgmethod,
                                                int numsessions)
    {
        String msgOut = "Session soft limit exceeded.  " + 
            numsessions + " sessions currently set up.";

        logAlert(645, m_facility, "LogSessionSoftLimitExceeded: " + msgOut);

        return logMessage(msgclass, msgmethod, msgOut, LOG_WARNING);
    }

    public boolean LogSessionHardLimitExceeded(String msgclass,
                                                String msgmethod,
                                                int numsessions,
                                                String sessionid)
    {
        String msgOut = "Session hard limit exceeded.  " + numsessions + 
            " sessions currently set up.  Failing session " + sessionid;

        logAlert(645, m_facility, "LogSessionHardLimitExceeded: " + msgOut);

        return logMessage(msgclass, msgmethod, msgOut, LOG_ERROR);
    }

    public boolean LogDiscardingDSMCCMessage(String msgclass,
                                               String msgmethod,
                                               String messagetype,
                                               String sessionid,
                                               int secondsInQueue,
                                               int timeout)
    {
        String logMsg = "Discarding '" + messagetype + "' message for session '" + 
                sessionid + "': " +
                "message in queue for " + secondsInQueue + " seconds " +
                "(longer than " + timeout + " seconds)";

        logAlert(650, m_facility, "LogDiscardingDSMSCCMessage: " + logMsg);

        return logMessage(msgclass, msgmethod, logMsg, LOG_ERROR);
    }

    public boolean LogIncompleteResourceNegotiation(String msgclass,
                                                    String msgmethod,
                                                    String sessionid)
    {
        String logMsg = "Session '" + sessionid + "' destroyed " +
                "without receiving SessionAddResourceConfirm from DNCS";

        logAlert(655, m_facility, "LogDiscardingDSMSCCMessage: " + logMsg);

        return logMessage(msgclass, msgmethod, logMsg, LOG_ERROR);
    }

    public boolean LogSessionFailed(String msgclass, String msgmethod, 
        String sessionid, String reason)
    {
        String msgOut = "Session '" + sessionid + "' failed:  " + reason;

        logAlert(665, m_facility, "LogSessionFailed: " + msgOut);

        return logMessage(msgclass, msgmethod, msgOut, LOG_ERROR);
    }

    public boolean LogFailedCatalog(String msgclass, String msgmethod, String errorMsg)
    {
        // The caller's text serves both as the alert and as the log message.
        logAlert(1100, m_facility, "LogFailedCatalog: " + errorMsg);
        return logMessage(msgclass, msgmethod, errorMsg, LOG_ERROR);
    }

    public boolean LogLscpConnectionFailure(String msgclass, String msgmethod, InetSocketAddress lscpServer, InetSocketAddress client, long milliseconds, String message)
    {
        String logMsg = "Client " + client + " could not connect to LSCPServer " 
            + lscpServer + " after " + milliseconds + " milliseconds: " + message;
        logAlert(400, m_facility, "LogLscpConnectionFailure: " + logMsg);
        return logMessage(msgclass, msgmethod, logMsg, LOG_ERROR);
    }

    public boolean LogPublishFailed(String msgclass, String msgmethod, String errorMsg)
    {
        logAlert(1110, m_facility, "LogPublishFailed: " + errorMsg);
        return logMessage(msgclass, msgmethod, errorMsg, LOG_ERROR);
    }

    public boolean LogSessionTooShort(String msgclass, String msgmethod,
    	String sessionID, int qamtsid)
    {
    	String errorMsg = "Suspected tuning problem for Session " + sessionID 
    		+ " on QAM with output TSID of " + qamtsid;
        logAlert(700, m_facility, "LogSessionTooShort: " + errorMsg);
        return logMessage(msgclass, msgmethod, errorMsg, LOG_ERROR);
    }

    public boolean LogQAMRetirement(String msgclass, String msgmethod, 
    	int qamtsid, int errors, int interval)
    {
    	String errorMsg = "Auto Retiring QAM with TSID of " + qamtsid + 
    		" for having " + errors + " errors in " + interval + " seconds";
        logAlert(710, m_facility, "LogQAMRetirement: " + errorMsg);
        return logMessage(msgclass, msgmethod, errorMsg, LOG_ERROR);
    }

    public boolean LogPassThruException(String msgclass, String msgmethod, String message)
    {
        // The alert text is the bare message, without the method-name prefix other alerts carry.
        logAlert(750, m_facility, message);
        return logMessage(msgclass, msgmethod, message, LOG_ERROR);
    }

    public boolean LogSettopError(String msgclass, String msgmethod,
            String terminalName, Date errorTime, int errorCode, String errorData)
    {
        // The Date is rendered with its toString(), which uses the default time zone.
        String errorMsg = "terminalName: " + terminalName
           + "\ttime: " + errorTime + "\tcode: " + errorCode + "\tdata: " + errorData;
        // Alert on error codes 5070, 5071 and 5080, on 1000 to 3999, 5020 and 5030, and on 5218
        if ((errorCode == 5070 || errorCode == 5071 || errorCode == 5080))
            logAlert(410, m_facility, "LogSettopError: " + errorMsg);
        else if ((errorCode <= 3999 && errorCode >= 1000) || errorCode == 5020 || errorCode == 5030)
            logAlert(450, m_facility, "LogSettopError: " + errorMsg);
        else if (errorCode == 5218)
            logAlert(751, m_facility, "LogSettopError: " + errorMsg);

        //SettopErrors are logged at warning levels.
        return logMessage(msgclass, msgmethod, errorMsg, LOG_WARNING);
    }

    public boolean LogRTIContentTransferFailed(String msgclass,
                                               String msgmethod,
                                               String packageName,
                                               String contentName,
                                               String contentStoreName,
                                               String reason)
    {
        String msg = String.format(
            "RTI Content transfered failed on package %s for content %s on contentstore %s. Reason: %s",
            packageName, contentName, contentStoreName, reason);

        return logMessage(msgclass, msgmethod, msg, LOG_ERROR);
    }

    public boolean LogFreeMemory(String msgclass, 
                                 String msgmethod, 
                                 String msg) 
    {   
        Runtime rt=Runtime.getRuntime();
        // Memory the JVM can still obtain: the unused part of the current heap plus what the heap
        // may still grow by. Example: max 1024 MB, total 256 MB and free 56 MB give 824 MB, logged
        // as 843,776 Kb.
        long bytes = rt.maxMemory()-rt.totalMemory()+rt.freeMemory();
        // The division truncates to whole kilobytes, and the digit grouping follows the default
        // locale.
        String str = String.format("%s : Free memory = %,d Kb.", msg, bytes/1024);

        return logMessage(msgclass, msgmethod, str, LOG_INFO);
    }

    public boolean LogPlacementStatusFailed(String msgclass, String msgmethod, String msg, Throwable th)
    {
        logAlert(1200, m_facility, "LogPlacementStatusFailed: " + msg);
        return logStackTrace(msgclass, msgmethod, msg, th, LOG_ERROR);
    }

    public boolean LogPlacementResponseTimeout(String msgclass, String msgmethod, String msg)
    {
        logAlert(1201, m_facility, "LogPlacementResponseTimeout: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_ERROR);
    }

    public boolean LogADMCriticalFailure(String msgclass, String msgmethod, String msg, Throwable th)
    {
        logAlert(1203, m_facility, "LogADMCriticalFailure: " + msg);
        return logStackTrace(msgclass, msgmethod, msg, th, LOG_ERROR);
    }

    public boolean LogPlacementResponseInvalid(String msgclass, String msgmethod, String msg)
    {
        logAlert(1202, m_facility, "LogPlacementResponseInvalid: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_ERROR);
    }

    public boolean LogDuplicateADSRegistration(String msgclass, String msgmethod, String msg)
    {
        logAlert(1204, m_facility, "LogDuplicateADSRegistration: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_ERROR);
    }


    public boolean LogADMNotResponding(String msgclass, String msgmethod, String msg)
    {
        logAlert(1300, m_facility, "LogADMNotResponding: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_ERROR);
    }

    public boolean LogADMNotResponding(String msgclass, String msgmethod, String msg, Throwable th)
    {
        logAlert(1300, m_facility, "LogADMNotResponding: " + msg);
        return logStackTrace(msgclass, msgmethod, msg, th, LOG_ERROR);
    }

    public boolean LogQueueFull(String msgclass, String msgmethod, String msg)
    {
        logAlert(1301, m_facility, "LogQueueFull: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_ERROR);
    }

    public boolean LogBarkerSwap(String msgclass, String msgmethod, String msg)
    {
        logAlert(1400, m_facility, "LogBarkerSwap: " + msg);
        return logMessage(msgclass, msgmethod, msg, LOG_INFO);
    }

    public boolean LogCatalogSizeExceeded(String msgclass, String msgmethod, String errorMsg)
    {
        logAlert(1111, m_facility, "LogCatalogSizeExceeded: " + errorMsg);
        return logMessage(msgclass, msgmethod, errorMsg, LOG_WARNING);
    }

}
