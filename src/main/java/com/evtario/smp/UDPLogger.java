/*
 * Sends the text form of each SMP event as a single UDP datagram to the host Alerts on port 4491.
 * Each message is queued first, and every call then drains the queue. The socket and server
 * address are set up on first use, and setup is tried again on later calls if it failed. A message
 * whose send fails goes back to the front of the queue and waits for the next call, so messages
 * still leave in arrival order.
 */
package com.evtario.smp;

import com.evtario.LogModule.N2BB_LogClient;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Vector;

public class UDPLogger {
	private String myClass = "com.evtario.smp.UDPLogger";
    private Vector<String>    m_messageQueue       = new Vector<String>();
    private DatagramSocket    m_dgSocket           = null;
    private int               m_logServerPort      = 60101;
    private String            m_ipAddress          = null;
    private InetAddress       m_logServerAddress   = null;
    private int               m_bufferSize         = 65535;
    private N2BB_LogClient    log                  = N2BB_LogClient.instance();
    
    private static UDPLogger instance = null;
    
    /**
     * Set the log server port and host
     */
    public UDPLogger() {
        // Replaces the field's default of 60101, so every instance sends to port 4491.
        m_logServerPort = 4491;
        m_ipAddress = "Alerts";
    }
    
    /**
     * Synchronized so that concurrent first calls share a single logger instead of each creating
     * their own.
     */
    public static synchronized UDPLogger instance() { 
        if (instance == null) {
            instance = new UDPLogger();
        }
        return instance;
    }
    
    /**
     * Log a smp Event over UDP
     * @param smpEvent
     */
    public void logSMPEvent(SmpEvent smpEvent) {
        String finalMsg = smpEvent.toSMPString();

        // The message is queued before the socket check, so it is kept when setup fails and goes
        // out on a later call.
        m_messageQueue.add(finalMsg);
        // log it
        log.logMessage(myClass, "logSMPEvent", finalMsg, N2BB_LogClient.LOG_DEBUG);
        
        boolean socketValid = true;
        if (m_dgSocket == null || m_logServerAddress == null) {
            socketValid = initSocket();
        }

        if (socketValid) {
            String  msg  = "";

            // Sends the cached messages oldest first until the queue is empty or a send fails.
            while (m_messageQueue.size() > 0) {
                try { 
                    msg   = m_messageQueue.remove(0);
                    byte[] data = msg.getBytes();
                    DatagramPacket packet = new DatagramPacket(data, data.length, m_logServerAddress, m_logServerPort);
                    m_dgSocket.send(packet);
                } catch (ArrayIndexOutOfBoundsException aioobe) {
                    ;
                } catch (IOException e) {
                    String sterr = "UDPLogger.logSMPEvent: Unable to send message to the logger.";
                    log.logStackTrace(myClass, "logSMPEvent", sterr, e, N2BB_LogClient.LOG_DEBUG);

                    // Putting the message back at index 0 keeps the send order. The break stops
                    // the loop from retrying the same failing send without end.
                    m_messageQueue.add(0, msg);  // put it back on the front of the line
                    // keep it cached and retry on the next call
                    break;
                }
            }
        }
    
    }
    private boolean initSocket() {
        boolean  retval = true;

        try {
            if (m_dgSocket == null)
                m_dgSocket = new DatagramSocket();
            m_dgSocket.setSendBufferSize(m_bufferSize);
            // Resolves the host name each time setup runs and keeps its numeric form in
            // m_ipAddress.
            m_logServerAddress = InetAddress.getByName("Alerts");
            if (m_logServerAddress != null)
                m_ipAddress = m_logServerAddress.getHostAddress();
        } catch (SocketException se) {
            log.error(myClass, "initSocket","Unable to open datagram socket--will retry later.  Caching log messages.");
            retval = false;
        } catch (UnknownHostException uhe) {
            log.error(myClass, "initSocket","Unable to determine host IP address--will retry later.  Caching log messages.");
            retval = false;
        }

        return retval;    
    }

    /**
     * @param args
     */
    public static void main(String[] args) {

    }

}
