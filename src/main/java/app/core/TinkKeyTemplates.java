/*
 * Static registration entries for the Tink AES-CMAC key type, tying its type URL to parameter, key
 * and record classes through shared helper instances.
 */
package app.core;

public final class TinkKeyTemplates {

    public static final DerivedState AES_CMAC_TYPE_URL =
            KeyUtil.derivedState("type.googleapis.com/google.crypto.tink.AesCmacKey");

    public static final ClassPair AES_CMAC_KEY_MANAGER =
            new TypedPairKey(CmacParameters.class, ParametersRecord.class, SharedProvider.INSTANCE);

    /**
     * Shares the type URL constant with AES_CMAC_SERIALIZER, so both entries resolve the same key
     * type.
     */
    public static final ClassBinding AES_CMAC_KEY_FACTORY =
            new ClassBoundAdapter(AES_CMAC_TYPE_URL, ParametersRecord.class, new BindingHint());

    public static final TypedPairEntry AES_CMAC_PARAMS =
            new TypedPairEntry(CmacKey.class, KeyRecord.class, KeySerializer.INSTANCE);

    public static final PrimitiveEntry AES_CMAC_SERIALIZER =
            new CallbackRequest(AES_CMAC_TYPE_URL, KeyRecord.class, KeyParser.INSTANCE);

    public static final int DEFAULT_VARIANT = 0;
}
