/*
 * Holds the TLS version, cipher suite, and peer and local certificate lists of a TLS connection.
 * fromSession reads these from an SSLSession and turns absent certificate data into empty lists.
 * equals and hashCode both use all four fields.
 */
package app.core;

import java.security.cert.Certificate;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/** Handshake details of a TLS connection, read from its {@link SSLSession}. */
public final class Handshake {

    public final TlsVersion tlsVersion;
    public final CipherSuite cipherSuite;
    public final List<Certificate> peerCertificates;
    public final List<Certificate> localCertificates;

    /**
     * No checks are made here, so null arguments are stored as given; fromSession is the path that
     * rejects a null protocol or cipher suite name.
     */
    public Handshake(TlsVersion tlsVersion, CipherSuite cipherSuite, List<Certificate> peerCertificates, List<Certificate> localCertificates) {
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        this.peerCertificates = peerCertificates;
        this.localCertificates = localCertificates;
    }

    public static Handshake fromSession(SSLSession session) {
        List<Certificate> peerCertificates;
        List<Certificate> localCertificates;
        String cipherSuiteString = session.getCipherSuite();
        // A session without a cipher suite name is rejected with IllegalStateException before
        // anything else is read.
        if (cipherSuiteString == null) {
            throw new IllegalStateException("cipherSuite == null");
        }

        CipherSuite cipherSuite = CipherSuite.forJavaName(cipherSuiteString);
        String tlsVersionString = session.getProtocol();
        // The protocol name gets the same check, and a null one throws IllegalStateException.
        if (tlsVersionString == null) {
            throw new IllegalStateException("tlsVersion == null");
        }
        TlsVersion tlsVersion = TlsVersion.forJavaName(tlsVersionString);

        // An unverified peer is not treated as an error: getPeerCertificates throws
        // SSLPeerUnverifiedException, and the handshake then records no peer certificates.
        try {
            Certificate[] peerCertificatesArray = session.getPeerCertificates();

            peerCertificates = peerCertificatesArray != null? Util.immutableList(peerCertificatesArray) : Collections.<Certificate>emptyList();
        } catch (SSLPeerUnverifiedException ignored) {
            peerCertificates = Collections.emptyList();
        }

        // Local certificates are read outside the try because getLocalCertificates does not throw
        // that exception; a null array becomes an empty list.
        Certificate[] localCertificatesArray = session.getLocalCertificates();

        localCertificates = localCertificatesArray != null? Util.immutableList(localCertificatesArray) : Collections.<Certificate>emptyList();

        return new Handshake(tlsVersion, cipherSuite, peerCertificates, localCertificates);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Handshake)) return false;
        Handshake that = (Handshake) other;
        // tlsVersion goes through Util.equal, matching the null handling hashCode gives that
        // field, while the other three fields are compared directly.
        return Util.equal(tlsVersion, that.tlsVersion) && cipherSuite.equals(that.cipherSuite) && peerCertificates.equals(that.peerCertificates) && localCertificates.equals(that.localCertificates);
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in as 31 * hash + h, starting from 17; if all four hashes
        // are 0, the result is 17 * 31^4 = 15699857.
        int hash = 17;
        hash = 31 * hash + (tlsVersion != null? tlsVersion.hashCode() : 0);
        hash = 31 * hash + cipherSuite.hashCode();
        hash = 31 * hash + peerCertificates.hashCode();
        hash = 31 * hash + localCertificates.hashCode();
        return hash;
    }
}
