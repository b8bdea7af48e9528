package app.core;

/** Event that carries an error to its listeners. */
public final class ErrorEvent {
    public final AdError3 error;

    public ErrorEvent(AdError3 error) {
        this.error = error;
    }
}
