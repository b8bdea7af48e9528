package app.core;

/**
 * Marks a generated protocol buffer message.
 */
public interface ProtoMessageContract {
}
