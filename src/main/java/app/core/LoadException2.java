/*
 * Checked exception carrying only a message string, with no cause.
 */
package app.core;

public final class LoadException2 extends Exception {
    public LoadException2(String msg) {
        super(msg);
    }
}
