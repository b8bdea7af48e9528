/*
 * accept returns true for values the implementation allows and false otherwise.
 */
package app.core;

/** Tells whether an int value (an enum number of a message field) is one it accepts. */
public interface IntFilter {
    boolean accept(int value);
}
