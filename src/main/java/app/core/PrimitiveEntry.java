/*
 * A base type that pairs a DerivedState factory with a Class object, both fixed at construction.
 */
package app.core;

public abstract class PrimitiveEntry {
    public final DerivedState primitiveFactory;
    public final Class primitiveClass;

    public PrimitiveEntry(DerivedState primitiveFactory, Class primitiveClass) {
        this.primitiveFactory = primitiveFactory;
        this.primitiveClass = primitiveClass;
    }
}
