/*
 * Construction runs DerivedState.validate on both byte arrays, first then second, and keeps
 * neither.
 */
package app.core;

public final class KeyMaterialValidator implements Marker {
    public KeyMaterialValidator(byte[] first, byte[] second) {
        DerivedState.validate(first);
        DerivedState.validate(second);
    }
}
