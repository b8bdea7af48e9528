/*
 * Creates a javax.crypto.Mac for the named algorithm, from the given provider or, when it is null,
 * through the default provider lookup.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Mac;

public final class MacFactory implements MacProvider {
  @Override
  public final Object compute(String algorithm, Provider provider) throws GeneralSecurityException {
    return (provider == null) ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
  }
}
