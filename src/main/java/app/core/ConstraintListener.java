/*
 * A callback that receives each new value of a tracked constraint, typed by T.
 */
package app.core;

/** Told each new value of a tracked constraint (network, battery, storage). */
public interface ConstraintListener<T> {
    void onConstraintChanged(T newValue);
}
