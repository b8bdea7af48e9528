/*
 * A ParamsBase subtype built from a key creator, a byte blob, derived state and a size.
 */
package app.core;

public final class PrimitiveParams extends ParamsBase {

  public PrimitiveParams(
          KeyCreator tokenText,
          ByteBlob keyText,
          DerivedState derivedKey,
          Integer derivedKeySize) {
  }
}
