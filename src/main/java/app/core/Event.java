/*
 * Single-method interface that returns the ActivityStates of whatever implements it.
 */
package app.core;

/**
 * Owns a lifecycle that observers can follow.
 */
public interface Event {
    ActivityStates getLifecycle();
}
