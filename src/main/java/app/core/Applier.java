/*
 * Callback that turns a NoOpHolder into a result and may throw GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface Applier {

  Object apply(NoOpHolder result) throws GeneralSecurityException;
}
