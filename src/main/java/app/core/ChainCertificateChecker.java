/*
 * Rebuilds a chain starting from the peer's first certificate. Each round asks trustRoots for an
 * anchor that signed the last certificate, and otherwise takes the peer certificate that did; the
 * walk stops at a self-signed anchor. The result runs from leaf to root, and peer certificates
 * that signed nothing are dropped. A broken link, or too many rounds, throws
 * SSLPeerUnverifiedException.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Rebuilds a peer's certificate chain from its leaf: each next certificate is the one that signed
 * the last, taken from the trust roots first and else from what the peer sent, until a trusted
 * self-signed root is reached.
 */
public final class ChainCertificateChecker extends CertificateChecker {
    /**
     * Sets the most rounds allowed; each round adds at most one certificate after the leaf.
     */
    private static final int MAX_SIGNERS = 9;

    public final TrustedChainFinder trustRoots;

    public ChainCertificateChecker(TrustedChainFinder trustRoots) {
        this.trustRoots = trustRoots;
    }

    @Override
    public List<Certificate> verifyChain(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        Deque<Certificate> remaining = new ArrayDeque<>(chain);
        List<Certificate> result = new ArrayList<>();
        // The first certificate sent is taken as the leaf; an empty chain makes removeFirst throw.
        result.add(remaining.removeFirst());
        boolean trusted = false;
        nextSigner:
        for (int signers = 0; signers < MAX_SIGNERS; signers++) {
            X509Certificate last = (X509Certificate) result.get(result.size() - 1);
            X509Certificate anchor = trustRoots.findTrustAnchor(last);
            if (anchor != null) {
                // When the leaf itself is the anchor, it is not listed twice.
                if (result.size() > 1 || !last.equals(anchor)) {
                    result.add(anchor);
                }
                // A self-signed anchor is a root and ends the chain; otherwise the chain is
                // trusted so far, and the walk still looks for the anchor's own signer.
                if (signedBy(anchor, anchor)) {
                    return result;
                }
                trusted = true;
                continue;
            }
            for (Iterator<Certificate> it = remaining.iterator(); it.hasNext(); ) {
                X509Certificate candidate = (X509Certificate) it.next();
                // Peer certificates are tried in the order sent, and a match is removed so it
                // cannot be used again.
                if (signedBy(last, candidate)) {
                    it.remove();
                    result.add(candidate);
                    continue nextSigner;
                }
            }
            // Once an anchor has been added, running out of signers still returns the chain found
            // so far.
            if (trusted) {
                return result;
            }
            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + last);
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    private static boolean signedBy(X509Certificate certificate, X509Certificate signer) {
        // Names are compared first, so the signature check runs only for a matching issuer; any
        // verify failure counts as not signed.
        if (!certificate.getIssuerX500Principal().equals(signer.getSubjectX500Principal())) {
            return false;
        }
        try {
            certificate.verify(signer.getPublicKey());
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }
}
