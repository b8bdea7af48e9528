/*
 * A single mutable int field that code passes around to share one result.
 */
package app.core;

/** Where the result of a device credential prompt is kept until the biometric session reads it. */
public final class ResultHolder3 {
    public int result;
}
