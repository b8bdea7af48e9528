/*
 * Key manager for HMAC keys of the Tink key type it reports: it parses serialized HmacKeyMessage
 * bytes, validates version, key length and tag parameters, and builds new key-format templates.
 * Both validateKey overloads run the same three checks, with validateParams bounding the tag size
 * by hash type. newKey fills a ConfigMessage and then a KeyFormatMessage through their builders
 * and tags the result with an output prefix type.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class HmacKeyManager extends KeyManager2 {

    public HmacKeyManager() {
        super(HmacKeyMessage.class, new PrimitiveCreator(Signer.class));
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.HmacKey";
    }

    @Override
    public final int getVersion() {
        return 2;
    }

    @Override
    public final KeyStatus getKeyFormat() {
        return KeyStatus.SYMMETRIC;
    }

    @Override
    public final KeyFormatFactory createKey() {
        return new HmacKeyFactory(this, KeyFormatMessage.class);
    }

    @Override
    public final void validateKey(KeyProto keyProto) throws GeneralSecurityException {
        HmacKeyMessage key = (HmacKeyMessage) keyProto;
        
        KeyValidator.validateVersion(key.version, 0);
        
        // Keys under 16 bytes are rejected before the parameters are looked at; a 16-byte key
        // passes this check.
        if (key.keyValue.size() < 16) {
            throw new GeneralSecurityException("key too short");
        }
        
        validateParams(key.getParams());
    }

    @Override
    public final KeyProto parseKey(ByteString3 data) throws KeyException {
        // Parses the bytes against HmacKeyMessage's default instance with an empty extension
        // registry.
        return (HmacKeyMessage) GeneratedMessage2.parseFrom(
            HmacKeyMessage.DEFAULT_INSTANCE, 
            data, 
            ExtensionRegistry3.EMPTY
        );
    }

    public static final void validateKey(HmacKeyMessage key) throws GeneralSecurityException {
        KeyValidator.validateVersion(key.version, 0);
        
        if (key.keyValue.size() < 16) {
            throw new GeneralSecurityException("key too short");
        }
        
        validateParams(key.getParams());
    }

    public static void validateParams(ConfigMessage params) throws GeneralSecurityException {
        // Any tag size below 10 fails whatever the hash type, so this runs before the switch.
        if (params.unknownFlags < 10) {
            throw new GeneralSecurityException("tag size too small");
        }
        
        // Status values 3 to 7 map to cases 1 to 5, each with its own upper tag size (20, 48, 32,
        // 64, 28); any other status is an unknown hash type. Example: status 5 gives case 3, so
        // tag size 32 passes and 33 fails.
        switch (params.getStatus() - 2) {
            case 1:
                if (params.unknownFlags > 20) {
                    throw new GeneralSecurityException("tag size too big");
                }
                break;
            case 2:
                if (params.unknownFlags > 48) {
                    throw new GeneralSecurityException("tag size too big");
                }
                break;
            case 3:
                if (params.unknownFlags > 32) {
                    throw new GeneralSecurityException("tag size too big");
                }
                break;
            case 4:
                if (params.unknownFlags > 64) {
                    throw new GeneralSecurityException("tag size too big");
                }
                break;
            case 5:
                if (params.unknownFlags > 28) {
                    throw new GeneralSecurityException("tag size too big");
                }
                break;
            default:
                throw new GeneralSecurityException("unknown hash type");
        }
    }

    public static TaggedValue2 newKey(int keySizeBytes, int tagSize, int hashType, int outputPrefixType) {
        BaseBuilder2 keyBuilder = (KeyFormatBuilder) KeyFormatMessage.DEFAULT_INSTANCE.createBuilder();
        
        BaseBuilder2 paramsBuilder = (ConfigBuilder) ConfigMessage.DEFAULT_INSTANCE.createBuilder();
        // ensureMutable is called before every direct write to a builder's instance, here and for
        // the key builder below.
        paramsBuilder.ensureMutable();
        ConfigMessage.setStatus((ConfigMessage) paramsBuilder.instance, hashType);
        paramsBuilder.ensureMutable();
        ((ConfigMessage) paramsBuilder.instance).unknownFlags = tagSize;
        
        ConfigMessage params = (ConfigMessage) paramsBuilder.build();
        
        keyBuilder.ensureMutable();
        KeyFormatMessage keyMsg = (KeyFormatMessage) keyBuilder.instance;
        // Throws NullPointerException if build returned null, before params is stored in the key
        // message.
        params.getClass();
        keyMsg.params = params;
        
        keyBuilder.ensureMutable();
        ((KeyFormatMessage) keyBuilder.instance).keySize = keySizeBytes;
        
        KeyFormatMessage key = (KeyFormatMessage) keyBuilder.build();
        
        // The key format, not a key, is returned together with outputPrefixType as a template.
        return new TaggedValue2(key, outputPrefixType);
    }

    /**
     * Pairs the classes SourceTargetPair and Marker27 with a function that wraps a
     * SourceTargetPair input in a PairAdapter.
     */
    public static final TypePair KEY_TEMPLATE_PARSER = new ClassPairKey(
        SourceTargetPair.class, 
        Marker27.class, 
        input -> new PairAdapter((SourceTargetPair) input)
    );
}
