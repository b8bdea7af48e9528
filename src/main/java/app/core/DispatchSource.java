package app.core;

/** The source a dispatch runnable is made for; the runnable does not use it. */
public interface DispatchSource {
}
