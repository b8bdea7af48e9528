/*
 * Writes a message given as Object: getSerializedSize reports its encoded length, and writeTo
 * emits it to a CodedOutputWriter.
 */
package app.core;

import java.io.IOException;

/** The part of a message schema that writes a message: its encoded size and its fields to a writer. */
public interface SerializationSchema {
    int getSerializedSize(Object message);

    void writeTo(Object message, CodedOutputWriter writer) throws IOException;
}
