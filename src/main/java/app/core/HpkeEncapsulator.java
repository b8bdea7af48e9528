package app.core;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Mac;

/** Performs the HPKE key encapsulation. */
public final class HpkeEncapsulator implements KeyExpander {

  public final HkdfHelper hkdf;

  public HpkeEncapsulator(HkdfHelper hkdf) {
    this.hkdf = hkdf;
  }

  /**
   * Generates an ephemeral key, derives the shared secret with the given public key and
   * extracts the symmetric key from it using the provided HKDF implementation.
   *
   * @param parcelableKey The recipient's public key
   * @return BytePair containing the symmetric key and the encoded ephemeral public key
   */
  public BytePair encapsulate(byte[] parcelableKey) throws GeneralSecurityException {
    byte[] serialized = Curve25519.generateEphemeral();
    byte[] nativeKey = Curve25519.computeSharedSecret(serialized, parcelableKey);
    byte[] data = Curve25519.encodeEphemeral(serialized);
    // KEM context is the encoded ephemeral key followed by the recipient key; swapping them
    // changes the derived key.
    byte[] dhArgs = Preconditions2.concat(data, parcelableKey);
    final byte[] salt = Preconditions2.concat(HkdfLabel.eaePrkLabel, HkdfLabel.kemSuiteId);
    // Output length equals the MAC length of the HKDF algorithm, for example 32 bytes for
    // HmacSHA256.
    byte[] p = this.hkdf.extract(nativeKey, dhArgs, salt, Mac.getInstance(this.hkdf.algorithm).getMacLength());
    return new BytePair(p, data);
  }

  @Override
  public byte[] getId() throws GeneralSecurityException 
  {
    // Only HkdfLabel.kemIdLabel is accepted; any other KEM id throws.
    if (!Arrays.equals(this.hkdf.getId(), HkdfLabel.kemIdLabel)) {
      throw new GeneralSecurityException("Could not determine HPKE KEM ID");
    }
    return HkdfLabel.kemSuiteId;
  }
}
