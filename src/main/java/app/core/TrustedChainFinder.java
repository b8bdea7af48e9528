/*
 * Finds the trusted certificate that issued a given certificate, using one of two strategies.
 * CertificateChainIndex groups the certificates it is given by subject, looks them up by the
 * target's issuer, and checks signatures. TrustManagerChainFinder calls a trust-manager method
 * obtained by reflection. Both strategies return null when no anchor is found.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PublicKey;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

public abstract class TrustedChainFinder {
    public abstract X509Certificate findTrustAnchor(X509Certificate parsedCert);

    public static final class CertificateChainIndex extends TrustedChainFinder {
        /**
         * Insertion order is kept, so certificates sharing a subject are tried in the order they
         * were passed in.
         */
        public final Map<X500Principal, List<X509Certificate>> chainsBySubject = new LinkedHashMap<>();

        public CertificateChainIndex(X509Certificate... trustedCerts) {
            for (X509Certificate trustedCert : trustedCerts) {
                X500Principal subject = trustedCert.getSubjectX500Principal();
                List<X509Certificate> chain = chainsBySubject.get(subject);
                if (chain == null) {
                    chain = new ArrayList<>(1);
                    chainsBySubject.put(subject, chain);
                }
                chain.add(trustedCert);
            }
        }

        @Override
        public X509Certificate findTrustAnchor(X509Certificate certChain) {
            // The target's issuer is matched against the stored subjects.
            List<X509Certificate> subjectCerts = chainsBySubject.get(certChain.getIssuerX500Principal());
            if (subjectCerts == null) {
                return null;
            }
            for (X509Certificate candidate : subjectCerts) {
                PublicKey publicKey = candidate.getPublicKey();
                try {
                    // verify throws when the signature does not match that key, so the first
                    // candidate whose key verifies is returned and failures move on to the next
                    // one.
                    certChain.verify(publicKey);
                    return candidate;
                } catch (Exception ignore) {
                }
            }
            return null;
        }
    }

    public static final class TrustManagerChainFinder extends TrustedChainFinder {
        public final Method findTrustAnchorMethod;
        public final X509TrustManager trustManager;

        public TrustManagerChainFinder(X509TrustManager manager, Method method) {
            this.findTrustAnchorMethod = method;
            this.trustManager = manager;
        }

        // Asks the trust manager for the anchor through a reflectively obtained method.
        @Override
        public X509Certificate findTrustAnchor(X509Certificate cert) {
            X509Certificate res = null;
            try {
                // An exception thrown by the invoked method leads to a null result, while an
                // access failure becomes an AssertionError.
                TrustAnchor trustedCert = (TrustAnchor) findTrustAnchorMethod.invoke(trustManager, cert);
                if (trustedCert != null) {
                    res = trustedCert.getTrustedCert();
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError();
            } catch (InvocationTargetException ignored) {
            }
            return res;
        }
    }
}
