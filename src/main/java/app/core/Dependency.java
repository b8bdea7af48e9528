/*
 * Adds an update overload that takes a Dependency to the one inherited from DependencyListener.
 */
package app.core;

public interface Dependency extends DependencyListener {
    void update(Dependency dependency);
}
