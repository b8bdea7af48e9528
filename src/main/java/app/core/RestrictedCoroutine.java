/*
 * Base for coroutine bodies that are run as state machines: it keeps the completion and context it
 * is built with, and each subclass moves one step forward on each resumeWith call.
 */
package app.core;

/**
 * The body of a coroutine made from a suspend function: resumeWith runs its next step with the
 * last result and returns the step's own result (or the suspended marker).
 */
public abstract class RestrictedCoroutine {
    public final Continuation2 completion;
    public final CoroutineContext context;

    public RestrictedCoroutine(Continuation2 completion, CoroutineContext context) {
        this.completion = completion;
        this.context = context;
    }

    public abstract Object resumeWith(Object result);
}
