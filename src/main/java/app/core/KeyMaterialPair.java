package app.core;

/** Checks two key byte arrays on construction; nothing is stored. */
public final class KeyMaterialPair implements Marker {

  public KeyMaterialPair(byte[] aesKey, byte[] cmacKey) {
    // aesKey is validated first; if it fails, cmacKey is never checked.
    DerivedState.validate(aesKey);
    DerivedState.validate(cmacKey);
  }
}
