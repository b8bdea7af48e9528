package app.core;

/**
 * Subclasses receive the Throwable through onError.
 */
public abstract class ErrorCallback2 implements SingleArgFunction<Throwable, kotlin.Unit> {
    public abstract void onError(Throwable error);
}
