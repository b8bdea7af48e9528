/*
 * Configures ALPN on TLS sockets through two reflected methods, found once by createIfSupported
 * and kept in final fields. configureTlsExtensions reads the socket's SSLParameters, sets the
 * protocol names on them and passes them back through setSSLParameters. selectProtocol reads the
 * negotiated name from the socket. Reflection access or invocation failures in either method
 * surface as AssertionErrors carrying the cause.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * The platform of runtimes whose TLS sockets negotiate ALPN themselves (OkHttp's Jdk9Platform): the
 * protocols are set through SSLParameters and the chosen one is read back from the socket, both
 * through reflection so that older runtimes still load this class.
 */
public final class SecondaryPlatform extends Platform2 {
    public final Method setProtocolMethod;
    public final Method getProtocolMethod;

    public SecondaryPlatform(Method setProtocolMethod, Method getProtocolMethod) {
        this.setProtocolMethod = setProtocolMethod;
        this.getProtocolMethod = getProtocolMethod;
    }

    /** A platform when the runtime has the ALPN methods, else null. */
    public static SecondaryPlatform createIfSupported() {
        try {
            // Either lookup failing with NoSuchMethodException makes this return null, so callers
            // must check for null before using the platform.
            Method setProtocolMethod = SSLParameters.class.getMethod("setApplicationProtocols", String[].class);
            Method getProtocolMethod = SSLSocket.class.getMethod("getApplicationProtocol");
            return new SecondaryPlatform(setProtocolMethod, getProtocolMethod);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<HttpProtocol> protocols) {
        try {
            SSLParameters parameters = sslSocket.getSSLParameters();
            List<String> names = toProtocolNames(protocols);
            // Wrapped in an Object array so the String array is passed as the single varargs
            // argument rather than spread into several.
            setProtocolMethod.invoke(parameters, new Object[]{names.toArray(new String[0])});
            sslSocket.setSSLParameters(parameters);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new AssertionError("failed to set SSL parameters", e);
        }
    }

    @Override
    public String selectProtocol(SSLSocket socket) {
        try {
            String protocol = (String) getProtocolMethod.invoke(socket);
            // An empty protocol means none was negotiated.
            if (protocol == null || protocol.isEmpty()) {
                return null;
            }
            return protocol;
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new AssertionError("failed to get ALPN selected protocol", e);
        }
    }
}
