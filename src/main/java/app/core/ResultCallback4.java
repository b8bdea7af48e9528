/*
 * Receives a value together with the set of flags gathered for it.
 */
package app.core;

public interface ResultCallback4 {
    void onResult(Object result, SparseBooleanSet flags);
}
