/*
 * A ClassPair built from two classes, adding no fields of its own.
 */
package app.core;

public final class TypedPairKey extends ClassPair {
    public TypedPairKey(Class cls, Class cls2, MarkerInterface9 error) {
        super(cls, cls2);
    }
}
