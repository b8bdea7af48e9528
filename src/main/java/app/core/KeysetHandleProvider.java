/*
 * Deprecated source of two keysets, a legacy one and a primary one, either of which may throw
 * GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

@Deprecated
public interface KeysetHandleProvider {

    BindingTarget getLegacyKeyset() throws GeneralSecurityException;

    KeysetHandle getPrimaryKeyset() throws GeneralSecurityException;

}
