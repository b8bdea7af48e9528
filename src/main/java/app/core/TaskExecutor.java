package app.core;

/** A handler to post work and messages to (ExoPlayer HandlerWrapper-like). */
public interface TaskExecutor {
}
