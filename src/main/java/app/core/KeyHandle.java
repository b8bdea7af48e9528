/*
 * Key entry contract: zzb may throw GeneralSecurityException; isPrimary marks primary entries.
 */
package app.core;

import java.security.GeneralSecurityException;

import app.core.a95;

public abstract interface KeyHandle
{
  public abstract a95 zzb()
    throws GeneralSecurityException;

  public abstract boolean isPrimary();
}
