package app.core;

public interface ResponseFactory {
    CallbackFuture create(NonagonRequestParcel eventData);
}
