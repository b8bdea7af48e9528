package app.core;

public interface ValueSource3 {
    int getCount();

    CallbackFuture getFuture();
}
