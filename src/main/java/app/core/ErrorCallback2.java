/*
 * Function from a Throwable to Unit, leaving onError for subclasses to define.
 */
package app.core;

public abstract class ErrorCallback2 implements Function1<Throwable, kotlin.Unit> {
    public abstract void onError(Throwable error);
}
