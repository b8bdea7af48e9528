/*
 * Implementation of MarkerInterface2 whose constructor accepts a recipient private key, an output
 * prefix, an HKDF HMAC algorithm name and a DEM helper, and declares GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;

public final class EciesDecryptor implements MarkerInterface2 {

  public EciesDecryptor(
      ECPrivateKey recipientPrivateKey, byte[] outputPrefix, String hkdfHmacAlgo,
      AeadDemKeyHolder demHelper)
      throws GeneralSecurityException {
  }
}
