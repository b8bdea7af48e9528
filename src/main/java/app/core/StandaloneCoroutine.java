/*
 * Passes the parent context and the active flag straight to its base, adding nothing else.
 */
package app.core;

/** A coroutine started with launch: its uncaught errors are reported as ErrorReportingHandler does. */
public class StandaloneCoroutine extends ErrorReportingHandler {

    public StandaloneCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }
}
