/*
 * Serializes an object as JSON to a Writer. It uses the object encoders, value encoders, fallback
 * encoder and null-value setting from an EncoderRegistry.
 */
package app.core;

import java.io.IOException;
import java.io.Writer;

public class StreamWriter implements Marker17 {
    public final EncoderRegistry settings;

    public StreamWriter(EncoderRegistry encoderRegistry) {
        this.settings = encoderRegistry;
    }

    public void write(Object obj, Writer writer) throws IOException {
        EncoderRegistry encoderRegistry = this.settings;
        JsonObjectWriter jsonObjectWriter = new JsonObjectWriter(writer, encoderRegistry.objectEncoders, encoderRegistry.valueEncoders, encoderRegistry.fallbackEncoder, encoderRegistry.ignoreNullValues);
        jsonObjectWriter.serializeValue(obj, false);
        // The parent context is closed and the writer flushed only after serialization, so
        // buffered output reaches the underlying Writer before write returns.
        jsonObjectWriter.closeParentContext();
        jsonObjectWriter.writer.flush();
    }
}
