/*
 * Keeps a process-wide registry of factories and primitive constructors as a RegistryState held in
 * an AtomicReference. Readers take the current state without locking, while registration builds a
 * new state and swaps it in. Both lookups throw GeneralSecurityException when nothing is
 * registered for the requested key.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistry {
    public static final PrimitiveRegistry INSTANCE = new PrimitiveRegistry();

    public final AtomicReference<RegistryState> registry =
        new AtomicReference<>(new RegistryState(new RegistryConfig()));

    public final Class getPrimitiveClass(Class cls) throws GeneralSecurityException {
        RegistryState state = registry.get();
        if (state.factories.containsKey(cls)) {
            return ((PrimitiveWrapper) state.factories.get(cls)).getInputPrimitiveClass();
        }
        throw new GeneralSecurityException("No input primitive class for " + cls.toString() + " available");
    }

    /**
     * synchronized stops two registrations from reading the same old state, where each would
     * overwrite the other's addition on set.
     */
    public final synchronized void registerFactory(TypePair typePair) throws GeneralSecurityException {
        RegistryConfig config = new RegistryConfig(registry.get());
        config.addFactory(typePair);
        registry.set(new RegistryState(config));
    }

    public final Object getPrimitive(NoOpHolder holder, Class cls) throws GeneralSecurityException {
        RegistryState state = registry.get();
        if (state == null) {
            throw null;
        }

        // The key uses the holder's runtime class, not its declared type, paired with the
        // requested class.
        TypePair2 key = new TypePair2(holder.getClass(), cls);
        if (!state.services.containsKey(key)) {
            throw new GeneralSecurityException("No PrimitiveConstructor for " + key.toString() + " available");
        }
        ClassPairKey pair = (ClassPairKey) (TypePair) state.services.get(key);
        return pair.constructor.construct(holder);
    }
}
