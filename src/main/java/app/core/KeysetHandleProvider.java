package app.core;

import java.security.GeneralSecurityException;

@Deprecated
public interface KeysetHandleProvider {

    BindingTarget getLegacyKeyset() throws GeneralSecurityException;

    KeysetBundle getPrimaryKeyset() throws GeneralSecurityException;

}
