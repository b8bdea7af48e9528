/*
 * Mutable builder state for a registry: both maps start empty or as copies of an existing state's
 * maps, so changes here leave that state's maps untouched while their entries are shared.
 * addFactory fills services, keyed by the constructor's two types.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * The maps a registry state is built from: primitive constructors by (key class, primitive class)
 * in services, and primitive wrappers in factories.
 */
public final class RegistryConfig {
    public final Map services;
    public final Map factories;

    public RegistryConfig() {
        this.services = new HashMap();
        this.factories = new HashMap();
    }

    public RegistryConfig(RegistryState state) {
        this.services = new HashMap(state.services);
        this.factories = new HashMap(state.factories);
    }

    /** Registering the same constructor again is allowed; another one for the same pair is not. */
    public final void addFactory(TypePair constructor) throws GeneralSecurityException {
        TypePair2 key = new TypePair2(constructor.firstType, constructor.secondType);
        Object existing = services.get(key);
        // equals decides: an equal constructor is simply put again, a different one for the same
        // pair throws before the map changes.
        if (existing != null && !existing.equals(constructor)) {
            throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " + key);
        }
        services.put(key, constructor);
    }
}
