/*
 * Extends ReadyListener with a default notifyReady that simply forwards to onReady.
 */
package app.core;

public interface ReadyCallback extends ReadyListener {
    default void notifyReady() {
        onReady();
    }
}
