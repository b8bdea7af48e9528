package app.core;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Returns the certificate chain to use for a host, or throws if the peer cannot be verified.
 */
public abstract class CertificateChecker {
  /**
   * Callers use the returned list rather than the chain they passed in; hostname names the peer
   * being checked.
   */
  public abstract List<Certificate> verifyChain(List<Certificate> chain, String hostname)
      throws SSLPeerUnverifiedException;
}
