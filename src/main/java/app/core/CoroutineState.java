/*
 * Enum of three states with no fields or behavior beyond the constants.
 */
package app.core;

public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    CoroutineState() {
    }
}
