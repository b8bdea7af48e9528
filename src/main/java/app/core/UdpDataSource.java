/*
 * Reads datagrams from a UDP socket as a byte stream. open resolves the URI host, binds a socket
 * on that address and port, and joins the group when the address is multicast. read then copies
 * each received packet out across one or more calls. close leaves the group, closes the socket and
 * clears state. ListenerSupport is notified at start before binding, with a state update after a
 * successful open, with progress for each packet, and when a close follows an open.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;


public final class UdpDataSource extends ListenerSupport {
    public InetAddress address;
    /**
     * Every packet is received into this fixed 2000-byte buffer, so a longer datagram is cut to
     * 2000 bytes.
     */
    public final byte[] packetBuffer;
    public final DatagramPacket packet;
    public boolean opened;
    public MulticastSocket multicastSocket;
    public DatagramSocket socket;
    public Uri uri;
    /**
     * Unread bytes left in the current packet. Zero means the next read must receive a new packet.
     */
    public int remainingBytes = 0;

    public UdpDataSource() {
        super(true);
        byte[] buffer = new byte[2000];
        this.packetBuffer = buffer;
        this.packet = new DatagramPacket(buffer, 0, 2000);
    }

    // Serves bytes from the last received packet, receiving a new one once it is used up.
    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws CodedException {
        // A zero-length request returns at once, without blocking on the socket.
        if (readLength == 0) {
            return 0;
        }
        if (this.remainingBytes == 0) {
            // receive blocks for up to the 8000 ms timeout set in open. A timeout is reported as
            // code 2002 and other I/O errors as 2001.
            try {
                this.socket.receive(this.packet);
                int length = this.packet.getLength();
                this.remainingBytes = length;
                notifyProgress(length);
            } catch (SocketTimeoutException e) {
                throw new CodedException(e, 2002);
            } catch (IOException e) {
                throw new CodedException(e, 2001);
            }
        }
        // Example: a 1500-byte packet with 1000 bytes left starts copying at offset 500. A
        // readLength of 600 copies 600 bytes and leaves 400 for the next call.
        int packetOffset = this.packet.getLength() - this.remainingBytes;
        int min = Math.min(this.remainingBytes, readLength);
        System.arraycopy(this.packetBuffer, packetOffset, buffer, offset, min);
        this.remainingBytes -= min;
        return min;
    }

    @Override
    public final long open(DataSpec dataSpec) throws CodedException {
        Uri uri = dataSpec.uri;
        this.uri = uri;
        String host = uri.getHost();
        // getClass throws a NullPointerException when the URI has no host, before any listener is
        // told the read started.
        host.getClass();
        int port = this.uri.getPort();
        notifyListenersStart(dataSpec);
        try {
            this.address = InetAddress.getByName(host);
            InetSocketAddress inetSocketAddress = new InetSocketAddress(this.address, port);
            // A multicast address gets a MulticastSocket that joins its group. The socket field
            // then points at it, so read and close handle both cases the same way.
            if (this.address.isMulticastAddress()) {
                MulticastSocket multicastSocket = new MulticastSocket(inetSocketAddress);
                this.multicastSocket = multicastSocket;
                multicastSocket.joinGroup(this.address);
                this.socket = this.multicastSocket;
            } else {
                this.socket = new DatagramSocket(inetSocketAddress);
            }
            this.socket.setSoTimeout(8000);
            this.opened = true;
            updateState(dataSpec);
            // No total length is known in advance for a datagram stream, so -1 is returned.
            return -1L;
        } catch (SecurityException e) {
            // A SecurityException is reported as code 2006 and other I/O failures as 2001.
            throw new CodedException(e, 2006);
        } catch (IOException e) {
            throw new CodedException(e, 2001);
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final void close() {
        this.uri = null;
        MulticastSocket multicastSocket = this.multicastSocket;
        if (multicastSocket != null) {
            try {
                // A failure to leave the group is ignored, so the socket is still closed below.
                multicastSocket.leaveGroup(this.address);
            } catch (IOException unused) {
            }
            this.multicastSocket = null;
        }
        DatagramSocket datagramSocket = this.socket;
        if (datagramSocket != null) {
            datagramSocket.close();
            this.socket = null;
        }
        this.address = null;
        this.remainingBytes = 0;
        // The opened flag means notifyFinished fires only after a successful open, and only once
        // per open, even if close is called again.
        if (this.opened) {
            this.opened = false;
            notifyFinished();
        }
    }
}
