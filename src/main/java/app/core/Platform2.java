/*
 * Holds platform hooks for HTTP connections, where the base versions are defaults: TLS extension
 * setup and post-handshake steps do nothing, no protocol is selected, sockets connect directly
 * with the given timeout, and cleartext traffic is always allowed. Certificate chain cleaning and
 * logging have working base versions, and toProtocolNames converts protocols to the names sent in
 * TLS negotiation.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

/**
 * Platform hooks for sockets, TLS and logging. {@link #PLATFORM} is the first candidate that
 * supports the runtime, or else a plain instance of this class.
 */
public class Platform2 {
    public static final Platform2 PLATFORM;
    public static final Logger LOGGER;

    static {
        // Candidates are tried in order, and the first one that returns non-null wins.
        Platform2 platform = PrimaryPlatform.createIfSupported();
        if (platform == null) {
            platform = SecondaryPlatform.createIfSupported();
            if (platform == null) {
                platform = FallbackPlatform.createIfSupported();
                if (platform == null) {
                    platform = new Platform2();
                }
            }
        }
        PLATFORM = platform;
        // The logger is named after HttpClient, so messages appear under the client's name.
        LOGGER = Logger.getLogger(HttpClient.class.getName());
    }

    public void configureTlsExtensions(
            SSLSocket sslSocket, String hostname, List<HttpProtocol> protocols) {
    }

    public void afterHandshake(SSLSocket sslSocket) {
    }

    public void connectSocket(Socket socket, InetSocketAddress address,
            int connectTimeout) throws IOException {
        socket.connect(address, connectTimeout);
    }

    public String selectProtocol(SSLSocket socket) {
        return null;
    }

    public CertificateChecker buildCertificateChainCleaner(X509TrustManager trustManager) {
        TrustedChainFinder trustRootIndex;
        try {
            Class<?> trustManagerClass = trustManager.getClass();
            // getDeclaredMethod looks only at the trust manager's own class and not at its
            // superclasses.
            Method findByIssuerAndSignatureMethod = trustManagerClass.getDeclaredMethod(
                    "findTrustAnchorByIssuerAndSignature", X509Certificate.class);
            // Needed because the found method may not be public.
            findByIssuerAndSignatureMethod.setAccessible(true);
            trustRootIndex = new TrustedChainFinder.TrustManagerChainFinder(trustManager, findByIssuerAndSignatureMethod);
        } catch (NoSuchMethodException e) {
            // Without that method, chains are matched against the trust manager's accepted
            // issuers.
            X509Certificate[] acceptedIssuers = trustManager.getAcceptedIssuers();
            trustRootIndex = new TrustedChainFinder.CertificateChainIndex(acceptedIssuers);
        }
        return new ChainCertificateChecker(trustRootIndex);
    }

    // Level 5 is logged as a warning, any other level as info.
    public void log(int level, String message, Throwable t) {
        Level logLevel = (level == 5 ? Level.WARNING : Level.INFO);
        LOGGER.log(logLevel, message, t);
    }

    public boolean isCleartextTrafficPermitted(String str) {
        return true;
    }

    public static List<String> toProtocolNames(List<HttpProtocol> protocols) {
        List<String> names = new ArrayList<>(protocols.size());
        for (int i = 0, size = protocols.size(); i < size; i++) {
            HttpProtocol protocol = protocols.get(i);
            // HTTP_1_0 is left out, so a list of HTTP_1_0 and one other protocol yields a single
            // name.
            if (protocol == HttpProtocol.HTTP_1_0) {
                continue;
            }

            names.add(protocol.protocolName);
        }
        return names;
    }
}
