/*
 * Builds, once in the static initializer, the shared registration objects for the AES-GCM key
 * type. The type-URL key is created first because the primitive factory and the parameters parser
 * both take it, so moving it later would pass them null.
 */
package app.core;


public final class AesGcmKeyFamily {
  public static final ClassPair keyTemplateFactory;
  public static final DerivedState keyType;
  public static final ClassPair keyManager;
  public static final PrimitiveEntry parametersParser;
  public static final int outputPrefixType;
  public static final ClassBinding primitiveFactory;

  static {
    outputPrefixType = 0;
    keyType =
      KeyUtil.fromTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey");
    keyManager = new TypedPairKey(
      ProtoAesGcmKey.class, ConfigWrapper.class, EmptyListener.INSTANCE);
    primitiveFactory =
      new ClassBoundAdapter(keyType, ConfigWrapper.class, new BindingHint());
    keyTemplateFactory = new TypedPairEntry(ConfigurableRequest.class,
      KeysetKey.class, DefaultRequestFactory.INSTANCE);
    parametersParser = new CallbackRequest(keyType, KeysetKey.class,
      AesGcmParametersParser.INSTANCE);
  }
}
