package app.core;

import java.security.GeneralSecurityException;

/** Creates the primitive from the key format bytes and the key data. */
public final class KeyDataManager extends KeyFactoryBase {
  public KeyDataManager(Class keyClass) {
    super(keyClass);
  }

  @Override
  public final Object createKey(KeyProto key) throws GeneralSecurityException {
    SerializedKey serializedKey = (SerializedKey) key;
    return new PrimitiveKey(serializedKey.keyFormat.getValue(), serializedKey.getKeyData().value);
  }
}
