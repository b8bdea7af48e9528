/*
 * The reader field stays null until a CodedReader is built over this input.
 */
package app.core;

/** Base of the readers of protobuf wire data; it keeps the field reader made over it, once made. */
public abstract class CodedInput {
    public CodedReader reader;
}
