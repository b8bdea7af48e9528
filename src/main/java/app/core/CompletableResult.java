package app.core;

/** A job that also carries a value once it completes. */
public interface CompletableResult<T> extends Job {
}
