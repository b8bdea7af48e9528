package app.core;

/** A flow that keeps its latest value and replays it to each new collector. */
public interface ReplayBufferApi<T> extends Producer<T> {
}
