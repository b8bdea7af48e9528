/*
 * Manages AES-EAX keys whose primitive is Aead. It builds key formats, names the key type, parses
 * serialized keys, checks parsed keys and hands out a factory for new ones. createKeyFormat nests
 * a parameter message inside a settings message and tags the pair with an output prefix type.
 * validateKey gates the version, the key size and the parameter size.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class AesEaxKeyManager extends KeyManager2 {
  public AesEaxKeyManager() {
    super(AesEaxKeyProto.class, new KeyDataManager(Aead.class));
  }

  public static TaggedValue2 createKeyFormat(int keySize, int outputPrefixType) {
    BaseBuilder2 formatBuilder = (ProtoSettingsBuilder) ProtoSettingsMessage.DEFAULT_INSTANCE.createBuilder();
    // Writes go straight to builder.message, so ensureMutable comes before each of them, including
    // the later setParams call.
    formatBuilder.ensureMutable();
    ((ProtoSettingsMessage) formatBuilder.message).flags = keySize;
    BaseBuilder2 paramsBuilder = (ProtoMessageBuilder) ProtoLiteMessage2.DEFAULT_INSTANCE.createBuilder();
    paramsBuilder.ensureMutable();
    ((ProtoLiteMessage2) paramsBuilder.message).flags = 16;
    ProtoLiteMessage2 params = (ProtoLiteMessage2) paramsBuilder.build();
    formatBuilder.ensureMutable();
    ProtoSettingsMessage.setParams((ProtoSettingsMessage) formatBuilder.message, params);
    ProtoSettingsMessage format = (ProtoSettingsMessage) formatBuilder.build();
    // Example: createKeyFormat(32, p) yields a format whose flags is 32, holding params whose
    // flags is 16, tagged with p.
    return new TaggedValue2(format, outputPrefixType);
  }

  @Override
  public final KeyStatus getKeyFormat() {
    return KeyStatus.SYMMETRIC;
  }

  @Override
  public final String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.AesEaxKey";
  }

  @Override
  public final KeyProto parseKey(ByteString3 bytes) throws KeyException {
    return (AesEaxKeyProto) GeneratedMessage2.parseFrom(AesEaxKeyProto.DEFAULT_INSTANCE, bytes, ExtensionRegistry3.EMPTY);
  }

  @Override
  public final void validateKey(KeyProto key) throws GeneralSecurityException {
    AesEaxKeyProto aesEaxKey = (AesEaxKeyProto) key;
    KeyValidator.validateVersion(aesEaxKey.version, 0);
    KeyValidator.validateKeySize(aesEaxKey.params.getValue());
    if(aesEaxKey.getParams().flags != 12 && aesEaxKey.getParams().flags != 16) {
      throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
    }
  }

  @Override
  public final KeyFormatFactory createKey() {
    // The factory is typed to ProtoSettingsMessage, the same class that createKeyFormat builds.
    return new KeyFactory(this, ProtoSettingsMessage.class);
  }

}
