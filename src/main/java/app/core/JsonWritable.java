/*
 * Contract for objects that serialize themselves to an android.util.JsonWriter.
 */
package app.core;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {

  void write(JsonWriter writer) throws IOException;
}
