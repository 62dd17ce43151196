package com.evtario;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds a UDP port that the log client sends to, and reads what arrives there.
 */
public class UdpCapture implements AutoCloseable
{
    public static final int LOG_PORT = 60101;
    public static final int ALERT_PORT = 4490;
    public static final int SMP_PORT = 4491;

    private final DatagramSocket m_socket;

    public UdpCapture(int port) throws IOException
    {
        m_socket = new DatagramSocket(null);
        // Reuse must be set before bind, so each test can bind the same port again soon after the
        // previous test closes it.
        m_socket.setReuseAddress(true);
        m_socket.bind(new InetSocketAddress(port));
    }

    /**
     * @return the next datagram, or null when none arrives within the wait
     */
    public String next(int waitMillis) throws IOException
    {
        // 65535 bytes holds the largest UDP datagram. A smaller buffer would cut long lines short.
        byte[] buf = new byte[65535];
        DatagramPacket packet = new DatagramPacket(buf, buf.length);
        // The timeout applies to this receive only; each call sets its own.
        m_socket.setSoTimeout(waitMillis);
        try
        {
            m_socket.receive(packet);
        }
        catch (SocketTimeoutException ste)
        {
            return null;
        }
        // Only the received length is decoded, not the whole buffer.
        return new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
    }

    public String next() throws IOException
    {
        // The default wait is 2000 ms.
        return next(2000);
    }

    /**
     * @return every datagram that arrives until none has come for a while
     */
    public List<String> drain() throws IOException
    {
        List<String> all = new ArrayList<String>();
        String msg = next();
        while (msg != null)
        {
            all.add(msg);
            // The first datagram may take up to 2 s. After that, 300 ms of silence ends the drain.
            // If nothing comes within 2 s, the list is empty.
            msg = next(300);
        }
        return all;
    }

    @Override
    public void close()
    {
        m_socket.close();
    }
}
