/*
 * current is a single shared instance. certificateChecker wraps a trust manager in a
 * CertificateChecker that builds a new X509TrustManagerExtensions on each verifyChain call.
 */
package app.core;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/** The platform the HTTP client runs on: Android, whose trust manager verifies a server's chain. */
public final class PlatformSupport {
    public static final PlatformSupport current = new PlatformSupport();

    /** Checks a server's chain with the trust manager and answers the chain it trusts. */
    public CertificateChecker certificateChecker(X509TrustManager trustManager) {
        return new CertificateChecker() {
            @Override
            public List<Certificate> verifyChain(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
                // Every certificate must be an X509Certificate, or toArray throws
                // ArrayStoreException.
                X509Certificate[] certificates = chain.toArray(new X509Certificate[0]);
                try {
                    // The chain the platform returns is copied into a new ArrayList before it is
                    // returned.
                    return new ArrayList<>(new X509TrustManagerExtensions(trustManager).checkServerTrusted(certificates, "RSA", hostname));
                } catch (CertificateException e) {
                    // Any CertificateException is reported as an SSLPeerUnverifiedException with
                    // the original as its cause, so callers handle a single exception type.
                    SSLPeerUnverifiedException exception = new SSLPeerUnverifiedException(e.getMessage());
                    exception.initCause(e);
                    throw exception;
                }
            }
        };
    }
}
