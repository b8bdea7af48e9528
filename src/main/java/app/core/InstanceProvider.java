/*
 * A contract with one method; callers call get whenever they need the instance.
 */
package app.core;

/**
 * Provides one instance an ad component is built from; get() builds or returns it.
 * DependencyProvider and Provider5 are the same kind of provider under other names.
 */
public interface InstanceProvider {
    Object get();
}
