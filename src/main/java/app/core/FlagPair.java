/*
 * Two mutable int bit masks merged by bitwise OR; 1 and 2 give 3.
 */
package app.core;

public class FlagPair {
    public int left;
    public int right;

    public int combine() {
        return left | right;
    }
}
