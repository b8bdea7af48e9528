/*
 * Abstract carrier whose subclasses expose the error behind a failure.
 */
package app.core;

public abstract class FailureInfo {

    public abstract Throwable getError();
}
