/*
 * A deprecated event type that gives access to its EventWrapper lifecycle.
 */
package app.core;

@Deprecated
public interface LifecycleHolder extends Event {
    EventWrapper getLifecycle();
}
