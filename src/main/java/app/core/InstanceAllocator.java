/*
 * Subclasses provide newInstance; checkInstantiable lets them reject a class before attempting to
 * create an instance.
 */
package app.core;

import java.lang.reflect.Modifier;

/** Creates instances of a class without running its constructors. */
public abstract class InstanceAllocator {
    public abstract <T> T newInstance(Class<T> cls) throws Exception;

    /** Throws for an interface or an abstract class, which cannot be instantiated. */
    public static void checkInstantiable(Class<?> cls) {
        int modifiers = cls.getModifiers();
        // Interfaces are checked first because an interface's modifiers also carry the abstract
        // bit, so an interface gets the interface message.
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + cls.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + cls.getName());
        }
    }
}
