/*
 * Maps a NonagonRequestParcel to an asynchronous CallbackFuture result.
 */
package app.core;

public interface SignalProvider {
    CallbackFuture provide(NonagonRequestParcel eventData);
}
