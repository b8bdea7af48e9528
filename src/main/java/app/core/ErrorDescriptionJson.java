/*
 * Writes a params object holding an optional error description to a JSON stream.
 */
package app.core;

import android.util.JsonWriter;

import java.io.IOException;

public final class ErrorDescriptionJson implements JsonWritable {

    public final String errorDescription;

    public ErrorDescriptionJson(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    @Override
    public final void write(JsonWriter writer) throws IOException {
        // Begins with a name, so the writer must be inside an open object; a null description
        // leaves params empty.
        writer.name("params").beginObject();
        if (errorDescription != null) {
            writer.name("error_description").value(errorDescription);
        }
        writer.endObject();
    }
}
