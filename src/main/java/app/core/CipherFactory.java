package app.core;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;

/** Creates {@link Cipher} instances, from the given provider when one is set. */
public final class CipherFactory implements MacProvider {

  @Override
  public final Object compute(String transformation, Provider provider)
      throws GeneralSecurityException {
    // A null provider uses the default provider lookup; an unsupported transformation throws a
    // GeneralSecurityException.
    return provider == null
        ? Cipher.getInstance(transformation)
        : Cipher.getInstance(transformation, provider);
  }
}
