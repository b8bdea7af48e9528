/*
 * The constructor links both ways: it keeps the input and stores itself in input.reader, replacing
 * any earlier reader.
 */
package app.core;

/** Reads a message's fields from coded input; made once per input, which keeps it. */
public final class CodedReader implements FieldReader {
    public final CodedInput input;

    public CodedReader(CodedInput input) {
        this.input = input;
        input.reader = this;
    }
}
