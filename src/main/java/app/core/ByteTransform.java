/*
 * Contract that turns data bytes into new bytes under a key, allowing security exceptions.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface ByteTransform {
public byte[] transform(byte[] data,
              byte[] key)
      throws GeneralSecurityException;
}
