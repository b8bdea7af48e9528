package app.core;

/** A batch of log requests (its fields are the subclass's). */
public abstract class AbstractBatchedLogRequest {
}
