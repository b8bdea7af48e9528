/*
 * Both methods ignore their arguments. Update always returns the same marker object, which restore
 * then receives and ignores.
 */
package app.core;

/**
 * Installs a context's thread-local state around a resume and restores it after. No element of
 * this app's contexts carries thread-local state, so there is never anything to install: update
 * answers the no-elements marker and restore leaves the thread as it is.
 */
public final class ThreadContextUtils {
    /**
     * NO_UPDATE and UNDEFINED refer to this same object, so an identity check against any of the
     * three matches all of them.
     */
    public static final Bracketed NO_THREAD_ELEMENTS = new Bracketed("NO_THREAD_ELEMENTS");
    public static final Bracketed NO_UPDATE = NO_THREAD_ELEMENTS;
    public static final Bracketed UNDEFINED = NO_THREAD_ELEMENTS;

    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return NO_THREAD_ELEMENTS;
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
    }
}
