package app.core;

/**
 * Marks a protocol buffer message or its builder.
 */
public interface MessageOrBuilder2 {
}
