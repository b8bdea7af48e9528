/*
 * Works only when Jetty's ALPN classes load, and createIfSupported finds them by reflection.
 * configureTlsExtensions registers a proxy provider for a socket before its handshake,
 * selectProtocol reads the protocol that provider recorded, and afterHandshake removes the
 * registration. The proxy's AlpnProvider handler, one per configured socket, is the state these
 * calls share.
 */
package app.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * The platform of a JDK 8 runtime with Jetty's ALPN boot library on the boot class path (OkHttp's
 * JdkWithJettyBootPlatform): ALPN is negotiated through org.eclipse.jetty.alpn.ALPN, reached by reflection.
 * Android has no such library, so on a device createIfSupported gives null.
 */
public final class FallbackPlatform extends Platform2 {
    /**
     * These are static methods of the ALPN class, so they are invoked with a null receiver.
     */
    private final Method putMethod;
    private final Method getMethod;
    private final Method removeMethod;
    private final Class<?> clientProviderClass;
    private final Class<?> serverProviderClass;

    public FallbackPlatform(Method putMethod, Method getMethod, Method removeMethod, Class<?> clientProviderClass,
            Class<?> serverProviderClass) {
        this.putMethod = putMethod;
        this.getMethod = getMethod;
        this.removeMethod = removeMethod;
        this.clientProviderClass = clientProviderClass;
        this.serverProviderClass = serverProviderClass;
    }

    /**
     * If any class or method is missing, this returns null instead of throwing.
     */
    public static FallbackPlatform createIfSupported() {
        try {
            String alpnClassName = "org.eclipse.jetty.alpn.ALPN";
            Class<?> alpnClass = Class.forName(alpnClassName);
            Class<?> providerClass = Class.forName(alpnClassName + "$Provider");
            Class<?> clientProviderClass = Class.forName(alpnClassName + "$ClientProvider");
            Class<?> serverProviderClass = Class.forName(alpnClassName + "$ServerProvider");
            Method putMethod = alpnClass.getMethod("put", SSLSocket.class, providerClass);
            Method getMethod = alpnClass.getMethod("get", SSLSocket.class);
            Method removeMethod = alpnClass.getMethod("remove", SSLSocket.class);
            return new FallbackPlatform(putMethod, getMethod, removeMethod, clientProviderClass, serverProviderClass);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return null;
        }
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<HttpProtocol> protocols) {
        // One proxy implements both provider interfaces, so the same handler answers client and
        // server callbacks; put ties it to this socket.
        List<String> names = toProtocolNames(protocols);
        try {
            Object provider = Proxy.newProxyInstance(Platform2.class.getClassLoader(),
                    new Class<?>[] {clientProviderClass, serverProviderClass}, new AlpnProvider(names));
            putMethod.invoke(null, sslSocket, provider);
        } catch (InvocationTargetException | IllegalAccessException e) {
            throw new AssertionError("unable to set alpn", e);
        }
    }

    @Override
    public void afterHandshake(SSLSocket sslSocket) {
        try {
            // Ends the socket's registration with ALPN once its handshake is done.
            removeMethod.invoke(null, sslSocket);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new AssertionError("unable to remove alpn", e);
        }
    }

    @Override
    public String selectProtocol(SSLSocket socket) {
        try {
            // Unwraps the handler of the proxy registered for this socket. There are three
            // outcomes: unsupported gives null; neither unsupported nor a choice means the
            // callbacks never ran, which is logged and gives null; otherwise it returns the
            // recorded protocol.
            AlpnProvider provider = (AlpnProvider) Proxy.getInvocationHandler(getMethod.invoke(null, socket));
            if (!provider.unsupported && provider.selected == null) {
                log(4, "ALPN callback dropped: HTTP/2 is disabled. Is alpn-boot on the boot class path?", null);
                return null;
            }
            return provider.unsupported ? null : provider.selected;
        } catch (InvocationTargetException | IllegalAccessException e) {
            throw new AssertionError("unable to get selected protocol", e);
        }
    }

    /** Answers Jetty's ALPN callbacks: offers the protocols, and records the one the server picks. */
    private static final class AlpnProvider implements InvocationHandler {
        private final List<String> protocols;
        /**
         * Set when the peer reports no ALPN; with selected still null, this lets selectProtocol
         * tell that case apart from callbacks that never ran.
         */
        boolean unsupported;
        String selected;

        AlpnProvider(List<String> protocols) {
            this.protocols = protocols;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String methodName = method.getName();
            Class<?> returnType = method.getReturnType();
            // Reflection passes null for a call with no arguments, and the empty array lets the
            // length checks below work.
            if (args == null) {
                args = new Object[0];
            }
            // Callbacks are matched by name together with return type or argument count, because
            // the provider interfaces are only known at run time.
            if (methodName.equals("supports") && boolean.class == returnType) {
                return true;
            } else if (methodName.equals("unsupported") && void.class == returnType) {
                this.unsupported = true;
                return null;
            } else if (methodName.equals("protocols") && args.length == 0) {
                return protocols;
            } else if ((methodName.equals("selectProtocol") || methodName.equals("select"))
                    && String.class == returnType && args.length == 1 && args[0] instanceof List) {
                // Picks the first peer protocol that is also offered, in the peer's order.
                // Example: offering [h2, http/1.1] against peer [spdy/3, http/1.1] picks http/1.1;
                // against [spdy/3] alone it falls back to h2, the first offered.
                List<?> peerProtocols = (List<?>) args[0];
                for (Object peerProtocol : peerProtocols) {
                    if (protocols.contains(peerProtocol)) {
                        return selected = (String) peerProtocol;
                    }
                }
                return selected = protocols.get(0);
            } else if ((methodName.equals("protocolSelected") || methodName.equals("selected")) && args.length == 1) {
                // Records the protocol that the server chose, which selectProtocol later returns.
                this.selected = (String) args[0];
                return null;
            } else {
                // Any other call, such as toString or hashCode on the proxy, runs on this handler
                // itself.
                return method.invoke(this, args);
            }
        }
    }
}
