package app.core;

/** A select expression waiting on a channel: the channel registers it and completes it with one clause. */
public interface HandlerTask<R> {
}
