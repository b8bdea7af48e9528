/*
 * Base for strategies that create objects without their constructors; checkType is a static guard
 * that throws for types that cannot have instances.
 */
package app.core;

import java.lang.reflect.Modifier;

/** Makes instances of a class without calling its constructors. */
public abstract class TypeAdapters {
    public abstract <T> T invoke(Class<T> type) throws Exception;

    /** Throws for an interface or an abstract class, which cannot be instantiated. */
    public static void checkType(Class<?> type) {
        int modifiers = type.getModifiers();
        // Tested first because interfaces carry the abstract modifier too, so this order yields
        // the interface message.
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + type.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + type.getName());
        }
    }
}
