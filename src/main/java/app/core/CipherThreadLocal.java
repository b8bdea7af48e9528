/*
 * Gives each thread its own AES/CTR/NoPadding Cipher, since Cipher objects are not thread-safe,
 * and wraps a provider failure in IllegalStateException.
 */
package app.core;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

final public class CipherThreadLocal extends ThreadLocal {
  @Override
  public final Object initialValue() {
    try {
      return (Cipher) SecurityProviders.DEFAULT.delegate.runOperation("AES/CTR/NoPadding");
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
