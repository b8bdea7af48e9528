/*
 * Base for handlers of one key type that holds the key class and has hooks to parse a key from
 * bytes, check it and validate it; by default it offers no key formats.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;

public abstract class KeyFormatFactory {

    public final Class keyClass;

    public KeyFormatFactory(Class keyClass) {
        this.keyClass = keyClass;

    }

    public abstract KeyProto validateKey(KeyProto key) throws GeneralSecurityException;

    public abstract KeyProto parseKey(ByteString3 byteString) throws KeyException;

    public abstract void checkKey(KeyProto key) throws GeneralSecurityException;

    public Map getKeyFormats() throws GeneralSecurityException {
        return Collections.emptyMap();
    }
}
