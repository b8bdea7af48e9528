/*
 * Manages ECIES AEAD HKDF private keys for a key-manager base class: it gives the key type URL,
 * marks the material as asymmetric private, checks and parses Settings3 keys, and hands out a
 * factory tied to MessageLiteDefault formats. Validation needs non-empty extras, an accepted
 * version, and valid settings on the embedded public key, or on its default instance when that key
 * is absent. The static createEciesKey builds a key format from the inside out. It starts from
 * salted EciesParams and a DEM format copied from a template, goes through SettingsMessage4 and
 * KeyDetails, and ends in a MessageLiteDefault paired with a version in TaggedValue2.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * Key manager for ECIES AEAD HKDF private keys.
 */
public final class EciesAeadHkdfPrivateKeyManager extends Endpoint {
  /** Empty salt. */
  public static final byte[] EMPTY_SALT = new byte[0];

  public EciesAeadHkdfPrivateKeyManager() {
    super(
    Settings3.class,
    SettingsMessage8.class,
        new EcdsaPrivateKeyManager(MarkerInterface2.class));
  }

  @Override
  public final String getTypeUrl() {
    return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey";
  }

  @Override
  public final KeyStatus keyMaterialType() {
    return KeyStatus.ASYMMETRIC_PRIVATE;
  }

  @Override
  public final void validateKey(KeyProto key) throws GeneralSecurityException {
    Settings3 privKey = (Settings3) key;
    // Empty extras fail at once, before the version and the public key settings are looked at.
    if (privKey.extras.isEmpty()) {
      throw new GeneralSecurityException("invalid ECIES private key");
    }
    KeyValidator.validateVersion(privKey.version, 0);
    SettingsMessage8 publicKey = privKey.config;
    // A missing public key falls back to SettingsMessage8.DEFAULT_INSTANCE, so the settings check always runs.
    ProtoEcUtil.validateParams((publicKey == null ? SettingsMessage8.DEFAULT_INSTANCE : publicKey).getSettings());
  }

  @Override
  public final KeyProto parseKey(ByteString3 byteString) throws KeyException {
    // Parses with the Settings3 default instance as prototype and with the default extension
    // registry.
    return GeneratedMessage2.parseFrom(Settings3.DEFAULT_INSTANCE, byteString, ExtensionRegistry3.DEFAULT);
  }

  @Override
  public final KeyFactoryBase getKeyFactory() {
    // A new factory is built on every call, bound to this manager and to the MessageLiteDefault
    // format class.
    return new EciesKeyFactory(this, MessageLiteDefault.class);
  }

  /** Builds a key format from the given DEM template and parameters. */
  public static TaggedValue2 createEciesKey(
      int curveType,
      int algId,
      int pointFormat,
      DelegateHolder demTemplate,
      byte[] salt,
      int version) {
    EmptyMessage2 keyBuilder =
        (EmptyMessage2) MessageLiteDefault.DEFAULT_INSTANCE.createBuilder();
    EciesParamsBuilder paramsBuilder =
        (EciesParamsBuilder) EciesParams.zzb.createBuilder();
    // Each direct write to builder.instance follows copyOnWrite, so a message already produced by
    // build() is not changed by later writes.
    paramsBuilder.copyOnWrite();
    ((EciesParams) paramsBuilder.instance).zzd = 2;
    paramsBuilder.copyOnWrite();
    EciesParams.applyDefault((EciesParams) paramsBuilder.instance);
    // Every byte of salt is copied.
    ByteString3 saltBytes = ByteString3.copyFrom(salt, 0, salt.length);
    paramsBuilder.copyOnWrite();
    ((EciesParams) paramsBuilder.instance).zzf = saltBytes;

    EciesParams params = (EciesParams) paramsBuilder.build();
    ClientConfigBuilder demFormatBuilder =
        (ClientConfigBuilder) ClientConfig.defaultInstance.createBuilder();
    String typeUrl = demTemplate.delegate.typeUrl;
    demFormatBuilder.copyOnWrite();
    ClientConfig demFormatInstance = (ClientConfig) demFormatBuilder.instance;
    // Null check before assignment
    typeUrl.getClass();
    demFormatInstance.typeUrl = typeUrl;
    byte[] value = demTemplate.delegate.value.toByteArray();
    ByteString3 valueBytes = ByteString3.copyFrom(value, 0, value.length);
    demFormatBuilder.copyOnWrite();
    ((ClientConfig) demFormatBuilder.instance).value = valueBytes;
    OutputPrefixType4 demFormatOutputPrefixType;
    // Map the template's prefix type by its proto number
    switch (demTemplate.delegate.outputPrefixType) {
      // The cases are the proto numbers of the template's prefix type: 1 TINK, 2 LEGACY, 3 RAW, 4
      // CRUNCHY.
      case 1:
        demFormatOutputPrefixType = OutputPrefixType4.TINK;
        break;
      case 2:
        demFormatOutputPrefixType = OutputPrefixType4.LEGACY;
        break;
      case 3:
        demFormatOutputPrefixType = OutputPrefixType4.RAW;
        break;
      case 4:
        demFormatOutputPrefixType = OutputPrefixType4.CRUNCHY;
        break;
      // Number 0 (unknown) and any number above 4 end here.
      default:
        throw new IllegalArgumentException("Unknown output prefix type");
    }
    demFormatBuilder.copyOnWrite();
    ((ClientConfig) demFormatBuilder.instance).outputPrefixType = demFormatOutputPrefixType.getNumber();
    ClientConfig demFormat = (ClientConfig) demFormatBuilder.build();
    ClientMessage settingsBuilder =
        (ClientMessage) SettingsMessage4.defaultInstance.createBuilder();
    settingsBuilder.copyOnWrite();
    SettingsMessage4 settingsInstance = (SettingsMessage4) settingsBuilder.instance;
    // Like typeUrl, each built sub-message goes through getClass before it is stored, so a null
    // one fails there with NullPointerException.
    demFormat.getClass();
    settingsInstance.subMessage = demFormat;
    SettingsMessage4 settings = (SettingsMessage4) settingsBuilder.build();
    KeyDetailsBuilder detailBuilder =
        (KeyDetailsBuilder) KeyDetails.zzb.createBuilder();
    detailBuilder.copyOnWrite();
    KeyDetails paramsTarget = detailBuilder.instance;
    params.getClass();
    paramsTarget.zzd = params;
    detailBuilder.copyOnWrite();
    KeyDetails settingsTarget = detailBuilder.instance;
    settings.getClass();
    settingsTarget.zze = settings;
    detailBuilder.copyOnWrite();
    // pointFormat is applied as the variant of the key details.
    KeyDetails.setVariant(detailBuilder.instance, pointFormat);
    KeyDetails keyDetails = detailBuilder.build();
    keyBuilder.copyOnWrite();
    MessageLiteDefault keyInstance = (MessageLiteDefault) keyBuilder.instance;
    keyDetails.getClass();
    keyInstance.payload = keyDetails;
    MessageLiteDefault keyFormat = (MessageLiteDefault) keyBuilder.build();
    // The version travels alongside the key format in TaggedValue2 rather than inside any of the
    // built messages.
    return new TaggedValue2(keyFormat, version);
  }
}
