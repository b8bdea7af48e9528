package app.core;

/**
 * Subclasses receive the Throwable through onError.
 */
public abstract class ErrorCallback2 implements SingleArgFunction<Throwable, NoResult> {
    public abstract void onError(Throwable error);
}
