/*
 * Adapts a MacProvider to SecurityDelegate by passing the input string to compute with a null
 * second argument. Any GeneralSecurityException reaches the caller.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class SecurityWrapper implements SecurityDelegate {
  public final MacProvider macProvider;

  public SecurityWrapper(MacProvider macProvider) {
    this.macProvider = macProvider;
  }

  @Override
  public final Object toEvent(String input) throws GeneralSecurityException {
    return this.macProvider.compute(input, null);
  }
}
