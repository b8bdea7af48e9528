/*
 * Pairs a key manager with a primitive class, checking in the constructor that the manager
 * supports it.
 */
package app.core;

/**
 * A key manager bound to one of the primitive classes it supports; any other class throws
 * IllegalArgumentException.
 */
public class BaseBinding implements BindingTarget {
    public final KeyManager2 keyManager;
    public final Class primitiveClass;

    public BaseBinding(KeyManager2 keyManager, Class primitiveClass) {
        // Checked before any field is set, so a rejected binding is never constructed; the message
        // names the rejected class.
        if (!keyManager.supportedPrimitives().contains(primitiveClass)) {
            throw new IllegalArgumentException("Primitive class " + primitiveClass.getName() + " not supported.");
        }
        this.keyManager = keyManager;
        this.primitiveClass = primitiveClass;
    }
}
