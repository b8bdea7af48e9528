/*
 * It has one method, so a lambda can implement it.
 */
package app.core;

/** Something that can be cancelled with an optional cause; returns whether this call cancelled it. */
public interface CancellableTask {
    boolean cancel(Throwable cause);
}
