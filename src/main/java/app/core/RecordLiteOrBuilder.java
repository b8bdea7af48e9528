package app.core;

/**
 * Marks a protocol buffer record or its builder.
 */
public interface RecordLiteOrBuilder {
}
