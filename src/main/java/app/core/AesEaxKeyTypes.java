/*
 * Holds the AES-EAX key-type identifier, parsed by KeyUtil.fromString from its type URL, and four
 * static entries that each pair types with a singleton provider. Two entries use ConfigWrapper and
 * two use KeysetKey. In each pair, one entry is keyed by a class and the other by the identifier.
 */
package app.core;

public final class AesEaxKeyTypes {
    public static final DerivedState AES_EAX_KEY_TYPE = KeyUtil.fromString("type.googleapis.com/google.crypto.tink.AesEaxKey");
    public static final ClassPair AES_EAX_KEY_MANAGER = new TypedPairKey(KeyParameters.class, ConfigWrapper.class, EmptyProvider2.INSTANCE);
    /**
     * Built from AES_EAX_KEY_TYPE, so that field must be declared above this one; static fields
     * initialise in source order.
     */
    public static final ClassBinding AES_EAX_KEY_FACTORY = new ClassBoundAdapter(AES_EAX_KEY_TYPE, ConfigWrapper.class, EmptyProvider3.INSTANCE);
    public static final TypedPairEntry AES_EAX_CIPHER_PRIMITIVE = new TypedPairEntry(SessionTask.class, KeysetKey.class, KeyExporter.INSTANCE);
    public static final PrimitiveEntry AES_EAX_PRIMITIVE_WRAPPER = new CallbackRequest(AES_EAX_KEY_TYPE, KeysetKey.class, KeyImporter.INSTANCE);
    public static final int PREFIX_TYPE_TINK = 0;
}
