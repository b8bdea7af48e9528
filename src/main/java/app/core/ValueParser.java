/*
 * Single-method interface reading one value; IOException from the reader propagates.
 */
package app.core;

import java.io.IOException;

/** Reads one animation value from JSON, scaled to the display. */
public interface ValueParser {
    Object parse(JsonReader2 reader, float scale) throws IOException;
}
