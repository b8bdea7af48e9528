package app.core;

/** Marks a callback kind; NoOpCallback is the one that does nothing. */
public interface CallbackType {
}
