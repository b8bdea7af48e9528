package app.core;

public interface SignalProvider {
    CallbackFuture provide(EventData eventData);
}
