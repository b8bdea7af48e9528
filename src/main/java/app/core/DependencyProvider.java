/*
 * Exposes the instance from InstanceProvider's get() under a second method name, adding no state
 * of its own.
 */
package app.core;

/** Provides one dependency of the ad components (see InstanceProvider). */
public interface DependencyProvider extends InstanceProvider {
    /** The dependency, under the other name its callers use. */
    default Object provide() {
        return get();
    }
}
