/*
 * Singleton wrapper for ByteTransform primitives. The input class and the output class are both
 * ByteTransform, and wrap builds an AeadPrimitiveWrapper over the given keyset registry. INSTANCE
 * is assigned in the static initializer.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class PrimitiveWrapper2 implements PrimitiveWrapper {
  static {
    Logger.getLogger(PrimitiveWrapper2.class.getName());
    INSTANCE = new PrimitiveWrapper2();
  }

  public static final PrimitiveWrapper2 INSTANCE;

  @Override
  public final Class getPrimitiveClass() {
    return ByteTransform.class;
  }

  @Override
  public final Class getInputPrimitiveClass() {
    return ByteTransform.class;
  }

  @Override
  public final Object wrap(ByteKeyRegistry keysetHandle) throws GeneralSecurityException {
    return new AeadPrimitiveWrapper(keysetHandle);
  }
}
