/*
 * Holds one shared sentinel continuation whose getContext and resumeWith both throw
 * IllegalStateException, so any use after release fails at once. Its toString gives the same
 * message, for debugging.
 */
package app.core;

/** Put in place of a released intercepted continuation; it must never be used again. */
public final class ContinuationMarkers {
    public static final Continuation2<Object> RELEASED = new Continuation2<Object>() {
        @Override
        public CoroutineContext getContext() {
            throw new IllegalStateException("This continuation is already complete");
        }

        @Override
        public void resumeWith(Object result) {
            throw new IllegalStateException("This continuation is already complete");
        }

        @Override
        public String toString() {
            return "This continuation is already complete";
        }
    };
}
