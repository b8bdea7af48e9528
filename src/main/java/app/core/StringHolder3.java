/*
 * Holds no state; its constructor accepts a string and keeps nothing of it.
 */
package app.core;

public class StringHolder3 {
    public StringHolder3(String str) {
    }
}
