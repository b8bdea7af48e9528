package app.core;

import java.security.GeneralSecurityException;

/** Creates the primitive from the key format bytes and the key data. */
public final class KeyDataManager extends PrimitiveFactory {
  public KeyDataManager(Class keyClass) {
    super(keyClass);
  }

  @Override
  public final Object createPrimitive(KeyProto key) throws GeneralSecurityException {
    SerializedKey serializedKey = (SerializedKey) key;
    return new PrimitiveKey(serializedKey.keyFormat.getValue(), serializedKey.getKeyData().value);
  }
}
