/*
 * Holds HTTP client settings in final fields, read from a Builder that supplies the defaults. If
 * any connection spec is flagged through do__2 and no SSL socket factory was supplied, the
 * constructor builds one from the platform's default trust manager and derives the certificate
 * checker from that same manager. It then rebuilds the pinner so that the pinner uses the chosen
 * checker. A static block installs the shared Factory hooks for adding headers and for looking up
 * pooled connections.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.net.Proxy;
import java.net.ProxySelector;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.core.ax8;
import app.core.by8;
import app.core.fx8;
import app.core.mw8;
import app.core.ow8;
import app.core.px8;
import app.core.qw8;
import app.core.rz8;
import app.core.tw8;
import app.core.uw8;
import app.core.ux8;
import app.core.ww8;
import app.core.xx8;

public class HttpClient implements Cloneable {
    /**
     * Protocols in preference order, HTTP_2 first and HTTP_1_1 last; the Builder uses them as its
     * default.
     */
    public static final List<fx8> DEFAULT_PROTOCOLS = px8.class_(
            new fx8[]{fx8.HTTP_2, fx8.SPDY_3, fx8.HTTP_1_1});

    /**
     * Default connection specs for the Builder; their do__2 flags decide whether the constructor
     * must build an SSL socket factory.
     */
    public static final List<uw8> CONNECTION_SPECS = px8.class_(
            new uw8[]{uw8.case_, uw8.else_, uw8.goto_});

    public final CallDispatcher dispatcher;
    public final Proxy proxy;
    public final List<fx8> protocols;
    public final List<uw8> connectionSpecs;
    public final List<RequestTransport> interceptors;
    public final List<RequestTransport> networkInterceptors;
    public final ProxySelector proxySelector;
    public final ww8 cookieJar;
    public final ow8 cache;
    public final ux8 internalCache;
    public final SocketFactory socketFactory;
    public final SSLSocketFactory sslSocketFactory;
    public final CertificateChecker certificateChainCleaner;
    public final HostnameVerifier hostnameVerifier;
    public final qw8 certificatePinner;
    public final NoOpInterface proxyAuthenticator;
    public final NoOpInterface authenticator;
    public final tw8 connectionPool;
    public final NoOp2 dns;
    public final boolean followSslRedirects;
    public final boolean followRedirects;
    public final boolean retryOnConnectionFailure;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;

    public HttpClient() {
        this(new Builder());
    }

    public HttpClient(Builder builder) {
        this.dispatcher = builder.dispatcher;
        this.proxy = builder.proxy;
        this.protocols = builder.protocols;
        this.connectionSpecs = builder.connectionSpecs;
        this.interceptors = px8.catch_(builder.interceptors);
        this.networkInterceptors = px8.catch_(builder.networkInterceptors);
        this.proxySelector = builder.proxySelector;
        this.cookieJar = builder.cookieJar;
        // cache is always null: the Builder has no cache field, and only internalCache is taken
        // from it.
        this.cache = null;
        this.internalCache = builder.internalCache;
        this.socketFactory = builder.socketFactory;
        // isTLS ends true when at least one spec has do__2 set; once true, it stays true for the
        // rest of the loop.
        boolean isTLS = false;
        Iterator<uw8> iterator = this.connectionSpecs.iterator();

        while (iterator.hasNext()) {
            uw8 spec = iterator.next();
            isTLS = isTLS || spec.do__2;
        }

        // The builder's factory and checker are used as they are when a factory was supplied, or
        // when no spec is flagged; in the second case both can stay null. A default Builder leaves
        // sslSocketFactory null, so the else branch runs whenever a spec is flagged.
        if (builder.sslSocketFactory != null || !isTLS) {
            this.sslSocketFactory = builder.sslSocketFactory;
            this.certificateChainCleaner = builder.certificateChainCleaner;
        } else {
            // No socket factory given: build one on the platform's default trust store.
            X509TrustManager trustManager;
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                TrustManager[] trustManagers = factory.getTrustManagers();
                // Exactly one X509TrustManager is accepted; any other shape, such as two managers
                // or a non-X509 one, throws IllegalStateException naming them.
                if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException("Unexpected default trust managers:"
                            + Arrays.toString(trustManagers));
                }
                trustManager = (X509TrustManager) trustManagers[0];
            } catch (GeneralSecurityException e) {
                // The GeneralSecurityException becomes an AssertionError with no cause attached.
                throw new AssertionError();
            }
            SSLSocketFactory socketFactory;
            try {
                SSLContext context = SSLContext.getInstance("TLS");
                // Only the single trust manager is installed; null key managers and a null random
                // source leave those choices to the provider.
                context.init(null, new TrustManager[]{trustManager}, null);
                socketFactory = context.getSocketFactory();
            } catch (GeneralSecurityException e) {
                throw new AssertionError();
            }
            this.sslSocketFactory = socketFactory;
            // Built from the same trust manager that the socket factory uses.
            this.certificateChainCleaner = PlatformSupport.current.certificateChecker(trustManager);

        }

        this.hostnameVerifier = builder.hostnameVerifier;
        qw8 pinner = builder.certificatePinner;
        // The pinner is rebuilt, keeping its do__2 and swapping in the chosen checker, only when
        // its if__2 is a different reference from that checker; otherwise the builder's pinner is
        // used as is.
        this.certificatePinner = pinner.if__2 != this.certificateChainCleaner
                ? new qw8(pinner.do__2, this.certificateChainCleaner) : pinner;
        this.proxyAuthenticator = builder.proxyAuthenticator;
        this.authenticator = builder.authenticator;
        this.connectionPool = builder.connectionPool;
        this.dns = builder.dns;
        this.followSslRedirects = builder.followSslRedirects;
        this.followRedirects = builder.followRedirects;
        this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
    }

    /**
     * Mutable settings whose defaults are set in the constructor. proxy, internalCache,
     * sslSocketFactory and certificateChainCleaner stay null, so the client derives its own SSL
     * pieces when a spec is flagged.
     */
    public static final class Builder {

        public final List<RequestTransport> interceptors;

        public final List<RequestTransport> networkInterceptors;

        public CallDispatcher dispatcher;

        public Proxy proxy;

        public List<fx8> protocols;

        public List<uw8> connectionSpecs;

        public ProxySelector proxySelector;

        public ww8 cookieJar;

        public ux8 internalCache;

        public SocketFactory socketFactory;

        public SSLSocketFactory sslSocketFactory;

        public CertificateChecker certificateChainCleaner;

        public HostnameVerifier hostnameVerifier;

        public qw8 certificatePinner;

        public NoOpInterface proxyAuthenticator;

        public NoOpInterface authenticator;

        public tw8 connectionPool;

        public NoOp2 dns;

        public boolean followSslRedirects;

        public boolean followRedirects;

        public boolean retryOnConnectionFailure;

        public int connectTimeout;

        public int readTimeout;

        public int writeTimeout;

        public Builder() {
            this.interceptors = new ArrayList<RequestTransport>();
            this.networkInterceptors = new ArrayList<RequestTransport>();
            this.dispatcher = new CallDispatcher();
            this.protocols = HttpClient.DEFAULT_PROTOCOLS;
            this.connectionSpecs = HttpClient.CONNECTION_SPECS;
            this.proxySelector = ProxySelector.getDefault();
            this.cookieJar = ww8.do__2;
            this.socketFactory = SocketFactory.getDefault();
            this.hostnameVerifier = rz8.do__2;
            this.certificatePinner = qw8.for_;
            this.proxyAuthenticator = NoOpInterface.INSTANCE;
            this.authenticator = NoOpInterface.INSTANCE;
            this.connectionPool = new tw8();
            this.dns = NoOp2.EMPTY;
            this.followSslRedirects = true;
            this.followRedirects = true;
            this.retryOnConnectionFailure = true;
            this.connectTimeout = 10000;
            this.readTimeout = 10000;
            this.writeTimeout = 10000;
        }
    }

    static {
        // Runs once when HttpClient is initialized and replaces Factory.INSTANCE; code that reads
        // Factory.INSTANCE before then sees its earlier value.
        Factory.INSTANCE = new Factory() {
            @Override
            public void addHeader(ax8.l11l builder, String name, String value) {
                // The name and the trimmed value go into do__2 as two consecutive entries, and
                // only the value is trimmed. For "Accept" with " text/html ", the entries added
                // are "Accept" and "text/html".
                builder.do__2.add(name);
                builder.do__2.add(value.trim());
            }

            @Override
            public xx8 acquireConnection(tw8 pool, mw8 address,
                                        by8 allocation) {
                // Scans pool.new_ in iteration order and returns the first connection that passes
                // every check, or null when none does.
                xx8 result = null;
                Iterator iterator = pool.new_.iterator();

                xx8 connection;
                // A connection is skipped when its class_ list already holds catch_ or more
                // entries, when address differs from its if__2.do__2, or when const_ is set. For
                // example, with catch_ of 1 and one entry already in class_, the connection is
                // skipped.
                do {
                    if (!iterator.hasNext()) {
                        return result;
                    }

                    connection = (xx8) iterator.next();
                } while (connection.class_.size() >= connection.catch_ || !address
                        .equals(connection.if__2.do__2) || connection.const_);
                // The chosen connection records the allocation through a WeakReference, so its
                // class_ size is one higher at the next scan.
                connection.class_.add(new WeakReference(allocation));
                result = connection;
                return result;
            }
        };
    }
}
