package app.core;

/** Marks a generated lite message or its builder. */
public interface ProtoMessageOrBuilder {
}
