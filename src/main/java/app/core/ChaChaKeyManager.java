/*
 * Creates, lists and reads keys for one key type. The key-from-format method builds a new key with
 * version 0 and 32 fresh random bytes. getKeyFormats offers two named templates. parseKey decodes
 * serialized bytes into a key message. The constructor hands only the key class to the superclass.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ChaChaKeyManager extends KeyFormatFactory {
    public ChaChaKeyManager(KeyTemplate template, Class keyType) {
        super(keyType);
    }

    @Override
    public final KeyProto validateKey(KeyProto keyFormat) throws GeneralSecurityException {
        ProtoMessage2 input = (ProtoMessage2) keyFormat;

        ChaChaKeyBuilder builder = (ChaChaKeyBuilder) ChaChaKeyProto.DEFAULT_INSTANCE.createBuilder();

        builder.copyOnWrite();
        ((ChaChaKeyProto) builder.message).version = 0;

        // The key material is 32 bytes, a 256-bit key, and copyFrom with offset 0 and the full
        // length takes the whole array.
        byte[] randomBytes = SecureRandomBytes.nextRandomBytes(32);

        ByteString3 keyValue = ByteString3.copyFrom(randomBytes, 0, randomBytes.length);

        builder.copyOnWrite();
        ((ChaChaKeyProto) builder.message).keyValue = keyValue;

        return (ChaChaKeyProto) builder.build();
    }

    @Override
    public final Map getKeyFormats() throws GeneralSecurityException {
        HashMap map = new HashMap();

        // The integer next to each format is its tag: 1 for the plain name and 3 for the _RAW
        // name. Both entries share the default format message.
        TaggedValue2 v1 = new TaggedValue2(ProtoMessage2.DEFAULT_INSTANCE, 1);
        map.put("CHACHA20_POLY1305", v1);

        TaggedValue2 v2 = new TaggedValue2(ProtoMessage2.DEFAULT_INSTANCE, 3);
        map.put("CHACHA20_POLY1305_RAW", v2);

        // Callers get a read-only view, so put or remove on the returned map throws
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(map);
    }

    @Override
    public final KeyProto parseKey(ByteString3 data) throws KeyException {
        // With the empty registry, no protobuf extensions are recognized while the bytes are
        // decoded.
        ExtensionRegistry3 emptyRegistry = ExtensionRegistry3.EMPTY_REGISTRY;

        return (ProtoMessage2) GeneratedMessage2.parseFrom(ProtoMessage2.DEFAULT_INSTANCE, data, emptyRegistry);
    }

    @Override
    public final void checkKey(KeyProto key) throws GeneralSecurityException {
        ProtoMessage2 input = (ProtoMessage2) key;
    }
}
