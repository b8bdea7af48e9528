package app.core;

/**
 * A provider of one dependency of the ad components. Its value is named get() by some callers and
 * zzb() (the SDK's own name) or provide() by others: an implementation gives it under one of them,
 * and the other names hand on to it (get → zzb → provide → get).
 */
public interface Provider5 extends DependencyProvider, ValueProvider {
    default Object get() {
        return zzb();
    }

    default Object zzb() {
        return provide();
    }
}
