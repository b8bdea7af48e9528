/*
 * Key factory whose createKey casts the proto to ProtoDefaultMessage and wraps the bytes of its
 * unknown fields in a RawKeyPrimitive.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class KeyDeserializer extends KeyFactoryBase {
  public KeyDeserializer(Class paramClass) {
    super(paramClass);
  }

  @Override
  public final Object createKey(KeyProto paramMessageLite) throws GeneralSecurityException {
    ProtoDefaultMessage keyMessage = (ProtoDefaultMessage)paramMessageLite;
    return new RawKeyPrimitive(keyMessage.unknownFields.toBytes());
  }
}
