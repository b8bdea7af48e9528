/*
 * Returns the shared dispatcher stored in LifecycleScopes.MAIN; the private constructor keeps the
 * class from being instantiated.
 */
package app.core;

/**
 * Kotlin coroutines' Dispatchers under the decompiler's name: do__2 is Dispatchers.getMain(), the
 * app's main-thread dispatcher (as8, the main dispatcher type, is that same HandlerDispatcher2).
 */
public final class ar8 {
    private ar8() {
    }

    public static HandlerDispatcher2 do__2() {
        return LifecycleScopes.MAIN;
    }
}
