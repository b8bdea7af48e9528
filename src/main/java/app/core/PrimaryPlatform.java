/*
 * The Android implementation of Platform2 for HTTP connections. createIfSupported probes for an
 * Android TLS parameters class and returns an instance only when one loads. That instance connects
 * sockets, sets TLS extensions before a handshake and reads the negotiated protocol after it,
 * finding the methods on the socket's own class at run time. Methods a socket class lacks are
 * skipped quietly, so the same code runs on socket classes without some extension setters. Logging
 * and the cleartext check go to Android APIs.
 */
package app.core;

import android.os.Build;
import android.security.NetworkSecurityPolicy;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * The platform of Android runtimes (OkHttp's AndroidPlatform): the TLS extensions (session tickets,
 * SNI, ALPN) are set on the platform's OpenSSL sockets through reflection, log lines go to logcat,
 * and the network security policy decides on cleartext traffic.
 */
public final class PrimaryPlatform extends Platform2 {
    private static final int MAX_LOG_LENGTH = 4000;

    private PrimaryPlatform() {
    }

    /** A platform when running on Android's TLS stack, else null. */
    public static PrimaryPlatform createIfSupported() {
        // Looks for the Conscrypt class first, then the older Harmony one; null is returned only
        // if neither loads.
        try {
            Class.forName("com.android.org.conscrypt.SSLParametersImpl");
        } catch (ClassNotFoundException e) {
            try {
                Class.forName("org.apache.harmony.xnet.provider.jsse.SSLParametersImpl");
            } catch (ClassNotFoundException e2) {
                return null;
            }
        }
        return new PrimaryPlatform();
    }

    @Override
    public void connectSocket(Socket socket, InetSocketAddress address, int connectTimeout) throws IOException {
        try {
            socket.connect(address, connectTimeout);
        } catch (AssertionError | SecurityException e) {
            // Some Android versions throw these instead of an IOException for a failed connect.
            throw new IOException("Exception in connect", e);
        }
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<HttpProtocol> protocols) {
        // Session tickets and SNI are set only when a hostname is given; ALPN is offered either
        // way.
        if (hostname != null) {
            invokeIfPresent(sslSocket, "setUseSessionTickets", boolean.class, true);
            invokeIfPresent(sslSocket, "setHostname", String.class, hostname);
        }
        invokeIfPresent(sslSocket, "setAlpnProtocols", byte[].class, concatLengthPrefixed(protocols));
    }

    @Override
    public String selectProtocol(SSLSocket socket) {
        // Returns null when the socket has no such getter or the getter returns no byte array; a
        // byte array is read as UTF-8, so the bytes of "h2" give "h2".
        Object alpnResult = invokeIfPresent(socket, "getAlpnSelectedProtocol", null, null);
        return alpnResult instanceof byte[] ? new String((byte[]) alpnResult, StandardCharsets.UTF_8) : null;
    }

    @Override
    public void log(int level, String message, Throwable t) {
        // Level 5 goes to logcat as WARN; every other level goes as DEBUG.
        int logLevel = level == 5 ? Log.WARN : Log.DEBUG;
        if (t != null) {
            message = message + '\n' + Log.getStackTraceString(t);
        }
        // Split by line, then by the longest length logcat takes.
        for (int i = 0, length = message.length(); i < length; i++) {
            int newline = message.indexOf('\n', i);
            newline = newline != -1 ? newline : length;
            do {
                int end = Math.min(newline, i + MAX_LOG_LENGTH);
                Log.println(logLevel, "OkHttp", message.substring(i, end));
                i = end;
            } while (i < newline);
        }
    }

    @Override
    public boolean isCleartextTrafficPermitted(String hostname) {
        // From API 24 the policy can answer per host, on API 23 there is only one global answer,
        // and below that cleartext is always allowed.
        if (Build.VERSION.SDK_INT >= 24) {
            return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
        }
        if (Build.VERSION.SDK_INT >= 23) {
            return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
        }
        return true;
    }

    /** The protocol names, each after its length byte, as ALPN takes them. */
    private static byte[] concatLengthPrefixed(List<HttpProtocol> protocols) {
        StringBuilder builder = new StringBuilder();
        for (String name : toProtocolNames(protocols)) {
            // The length is written as one char, which ISO-8859-1 turns into one byte. For
            // example, "h2" and "http/1.1" become 0x02 'h' '2' 0x08 followed by the eight letters,
            // 12 bytes in all.
            builder.append((char) name.length()).append(name);
        }
        return builder.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Calls the socket's method of that name when it has one; its result, or null. */
    private static Object invokeIfPresent(Object target, String name, Class<?> parameterType, Object argument) {
        try {
            // getMethod finds only public methods, inherited ones included, on the socket's
            // runtime class; a null parameterType means a method with no arguments.
            Method method = parameterType == null ? target.getClass().getMethod(name)
                    : target.getClass().getMethod(name, parameterType);
            return parameterType == null ? method.invoke(target) : method.invoke(target, argument);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            // A method that is absent or not accessible is no error here; that extension is just
            // not applied.
            return null;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // An unchecked exception thrown by the called method is rethrown unwrapped; a checked
            // one becomes an AssertionError.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new AssertionError("Unexpected exception", cause);
        }
    }
}
