/*
 * A single public boolean field that code inside a lambda may read and overwrite.
 */
package app.core;

/** A boolean a lambda can change: the captured local of a coroutine. */
public final class MutableBoolean {
    public boolean value;
}
