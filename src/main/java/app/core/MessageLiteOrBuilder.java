package app.core;

/**
 * A protocol message or its builder.
 */
public interface MessageLiteOrBuilder {
}
