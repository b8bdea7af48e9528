/*
 * Key manager for the public-key type named by getKeyType. parseKey turns serialized bytes into a
 * KeyDerivation message. getKeyFormat reports the material as an asymmetric public key.
 * validateKey checks the version and requires parameters, then validates those parameters.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class HpkePublicKeyManager extends KeyManager2 {

   /**
    * Registers KeyDerivation as the key class and a factory that produces TransformOperation
    * primitives from it.
    */
   public HpkePublicKeyManager() {
      super(
          KeyDerivation.class,
          new PrimitiveFactory(TransformOperation.class));
   }

   @Override
   public final String getKeyType() {
      return "type.googleapis.com/google.crypto.tink.HpkePublicKey";
   }

   @Override
   public final KeyProto parseKey(ByteString3 byteString) throws KeyException {
      // The empty registry means parsing recognises no protobuf extensions.
      ExtensionRegistry3 extensionRegistry = ExtensionRegistry3.EMPTY;
      return (KeyDerivation)
          GeneratedMessage2.parseFrom(KeyDerivation.PARSER, byteString, extensionRegistry);
   }

   @Override
   public final KeyStatus getKeyFormat() {
      return KeyStatus.ASYMMETRIC_PUBLIC;
   }

   @Override
   public final void validateKey(KeyProto keyProto) throws GeneralSecurityException {
      KeyDerivation hpkePublicKey = (KeyDerivation) keyProto;
      KeyValidator.validateVersion(hpkePublicKey.version, 0);
      // A key without parameters is rejected here, before HkdfLabel.validate would be handed a
      // null value.
      if (hpkePublicKey.params == null) {
         throw new GeneralSecurityException("Missing HPKE key params.");
      } else {
         HkdfLabel.validate(hpkePublicKey.getParams());
      }
   }
}
