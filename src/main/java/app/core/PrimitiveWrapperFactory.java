/*
 * Exposes a KeyManager2 as a PrimitiveProvider. Requested and primary bindings are new BaseBinding
 * objects over the registry. Key types come from its supportedPrimitives, and the input class is
 * the registry's runtime class.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Set;

public final class PrimitiveWrapperFactory implements PrimitiveProvider {
    public final KeyManager2 registry;

    public PrimitiveWrapperFactory(KeyManager2 keyManager2) {
        this.registry = keyManager2;
    }

    @Override
    public Class getInputClass() {
        return this.registry.getClass();
    }

    @Override
    public BindingTarget getPrimitive(Class clazz) throws GeneralSecurityException {
        try {
            return new BaseBinding(this.registry, clazz);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Primitive type not supported", e);
        }
    }

    @Override
    public Class getOutputClass() {
        return null;
    }

    @Override
    public Set getKeyTypes() {
        return this.registry.supportedPrimitives();
    }

    @Override
    public BindingTarget getPrimaryPrimitive() {
        KeyManager2 keyManager2 = this.registry;
        // Uses the registry's primaryPrimitive field as the class to bind.
        return new BaseBinding(keyManager2, keyManager2.primaryPrimitive);
    }
}
