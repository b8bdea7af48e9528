/*
 * resolve keeps positive numbers and maps zero and negatives to 0, so 3 stays 3 and -2 becomes 0.
 */
package app.core;

/** The modes of a signal config: a stored number that is not a known mode (positive) reads as 0. */
public final class SignalModes {
    private SignalModes() {
    }

    public static int resolve(int number) {
        return number > 0 ? number : 0;
    }
}
