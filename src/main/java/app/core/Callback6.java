/*
 * It has one method, so a lambda or a method reference can serve as a key parser.
 */
package app.core;

import java.security.GeneralSecurityException;

/** Parses a key from its serialization (the function a key parser entry is made with). */
public interface Callback6 {
    Object parseKey(Object serialization) throws GeneralSecurityException;
}
