package app.core;

public interface ResponseFactory {
    CallbackFuture create(EventData eventData);
}
