/*
 * Reads a single Number from a JsonReader3 and may throw IOException.
 */
package app.core;

import java.io.IOException;

public interface NumberReader {
   Number readNumber(JsonReader3 reader) throws IOException;
}
