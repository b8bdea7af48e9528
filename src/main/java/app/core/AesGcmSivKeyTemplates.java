/*
 * Holds constants built once in the static initializer: a type URL made from the AES-GCM-SIV key
 * type string, and four objects that pair primitive, parameter, key and wrapper classes with a
 * serializer, binding or default helper.
 */
package app.core;

public final class AesGcmSivKeyTemplates {
    public static final int keyVersion;
    public static final DerivedState typeUrl;
    public static final ClassPair keyManagerV1;
    public static final ClassBinding keyManagerV2;
    public static final ClassPair rawKeyTemplate;
    public static final PrimitiveEntry tinkKeyTemplate;

    static {
        keyVersion = 0;
        // typeUrl must be assigned before the two objects below that take it.
        typeUrl = KeyUtil.createTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        keyManagerV1 = new TypedPairKey(AesGcmSivPrimitive.class, ConfigWrapper.class, DefaultInstance.INSTANCE);
        keyManagerV2 = new ClassBoundAdapter(typeUrl, ConfigWrapper.class, new BindingHint());
        rawKeyTemplate = new TypedPairEntry(PrimitiveParams.class, KeysetKey.class, KeySerializeFunction.INSTANCE);
        tinkKeyTemplate = new CallbackRequest(typeUrl, KeysetKey.class, PrimitiveConstants.INSTANCE);
    }
}
