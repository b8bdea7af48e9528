/*
 * Passes key bytes to StreamPrimitiveBase and builds each stream cipher as a ChaCha20Engine from
 * the given bytes and int.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class KeyStreamPrimitive extends StreamPrimitiveBase {
  public KeyStreamPrimitive(byte[] bArr) throws GeneralSecurityException {
    super(bArr);
  }

  @Override
  public final ChaChaCipherBase createStream(byte[] bArr, int i) throws InvalidKeyException {
    return new ChaCha20Engine(bArr, i);
  }
}
