package app.core;

/** Interface used for callbacks. */
public interface Callback9 {
    void onComplete();
}
