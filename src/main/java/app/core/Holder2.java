/*
 * Holds one shared TaskRunner2, created when this class is first initialized.
 */
package app.core;

public final class Holder2 {
    public static final TaskRunner2 instance = new TaskRunner2();
}
