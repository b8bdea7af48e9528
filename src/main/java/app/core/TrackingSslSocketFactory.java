/*
 * SSLSocketFactory that delegates to the platform default factory and passes every socket it
 * creates through configureSocket. That step applies the configured receive buffer size when it is
 * positive. It also adds the socket to config.sockets, so the SocketConfig holds each socket this
 * factory made. Cipher suite queries are answered by the delegate unchanged.
 */
package app.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class TrackingSslSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;
    public final SocketConfig config;

    public TrackingSslSocketFactory(SocketConfig config) {
        super();
        // The default factory is fetched once, at construction, and reused for every socket.
        this.delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();
        this.config = config;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String hostname, int port) throws IOException {
        return configureSocket(this.delegate.createSocket(hostname, port));
    }

    @Override
    public Socket createSocket(String hostname, int port, InetAddress localAddress, int localPort) throws IOException {
        return configureSocket(this.delegate.createSocket(hostname, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return configureSocket(this.delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress host, int port, InetAddress localAddress, int localPort) throws IOException {
        return configureSocket(this.delegate.createSocket(host, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(Socket socket, String hostname, int port, boolean autoClose) throws IOException {
        // Layers SSL over an existing socket; the SSL socket returned by the delegate is the one
        // configured and recorded.
        return configureSocket(this.delegate.createSocket(socket, hostname, port, autoClose));
    }

    public Socket configureSocket(Socket socket) throws SocketException {
        // A size of zero or less leaves the platform's default receive buffer in place.
        if (this.config.receiveBufferSize > 0) {
            socket.setReceiveBufferSize(this.config.receiveBufferSize);
        }
        // Every created socket is recorded, including those whose buffer was left unchanged.
        this.config.sockets.add(socket);
        return socket;
    }
}
