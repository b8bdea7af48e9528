/*
 * Field writer in which each method writes one named value of a given type and returns a
 * ValueWriter, allowing calls to be chained. Any write may throw IOException.
 */
package app.core;

import java.io.IOException;

public interface ValueWriter {
  ValueWriter writeObject(FieldName field, Object value) throws IOException;

  ValueWriter writeBoolean(FieldName field, boolean value) throws IOException;

  ValueWriter writeInt(FieldName field, int value) throws IOException;

  ValueWriter writeLong(FieldName field, long value) throws IOException;
}
