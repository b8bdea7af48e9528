/*
 * Gives each thread its own AES/GCM/NoPadding Cipher, created on a thread's first get() from the
 * default provider policy. A provider failure is rethrown unchecked.
 */
package app.core;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/** Per-thread AES/GCM cipher instances. */
public final class GcmCipherHolder extends ThreadLocal {

  @Override
  public final Object initialValue() {
    try {
      return (Cipher) SecurityProviders.DEFAULT.policy.getCipher("AES/GCM/NoPadding");
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
