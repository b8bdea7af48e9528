/*
 * Streams objects as JSON through Android's JsonWriter, and serializeValue picks the encoding by
 * type in this order: null, numbers, arrays (byte arrays as Base64 text), collections,
 * String-keyed maps, registered type adapters, factories, enum names, and finally the fallback
 * adapter. Adapters write nested fields back through this same writer's writeField and typed
 * ValueWriter methods, so one instance serves the whole recursion. Before most writes,
 * closeParentContext checks that this context is still open and closes any linked parent, so a
 * retired context cannot keep writing.
 */
package app.core;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

/**
 * Serializes Java objects into JSON. Maps currently only support {@link String} keys.
 */
public final class JsonObjectWriter implements ValueWriter, FileWriter2 {
  public final JsonWriter writer;
  public final TypeAdapter<Object> fallbackAdapter;
  /** When set, fields whose value is null are skipped instead of being written as JSON null. */
  public final boolean serializeNulls;
  public final Map<Class<?>, TypeAdapter<?>> typeAdapters;
  public final Map<Class<?>, ResultMapper2<?>> factories;

  /**
   * Only ever assigned in this class to clear it. While it is non-null, the next checked write
   * closes that parent first.
   */
  public JsonObjectWriter parent = null;

  /**
   * Cleared when a child context retires this one; after that, every checked write throws
   * IllegalStateException.
   */
  public boolean open = true;

  public JsonObjectWriter(
      Writer writer,
      Map<Class<?>, TypeAdapter<?>> typeAdapters,
      Map<Class<?>, ResultMapper2<?>> factories,
      TypeAdapter<Object> fallbackAdapter,
      boolean serializeNulls) {
    this.writer = new JsonWriter(writer);
    this.typeAdapters = typeAdapters;
    this.factories = factories;
    this.fallbackAdapter = fallbackAdapter;
    this.serializeNulls = serializeNulls;
  }

  /**
   * Writes {@code value} under {@code fieldName}. When {@link #serializeNulls} is set, null values
   * are skipped; otherwise they are written as JSON null.
   */
  public JsonObjectWriter writeField(String fieldName, Object value) throws IOException {
    // Both paths name the field and then encode the value as non-inline. The only difference is
    // the early return for a null value when serializeNulls is set.
    if (serializeNulls) {
      if (value == null) {
        return this;
      }
      closeParentContext();
      writer.name(fieldName);
      return serializeValue(value, false);
    }
    closeParentContext();
    writer.name(fieldName);
    return serializeValue(value, false);
  }

  public JsonObjectWriter serializeValue(Object value, boolean allowInlineValue) throws IOException {
    @SuppressWarnings("rawtypes")
    TypeAdapter typeAdapter;
    // Inline encoding writes an adapter's fields into the object that is already open, without
    // beginObject. Values that cannot supply fields (null, arrays, collections, dates, enums,
    // numbers) are therefore rejected up front.
    if (allowInlineValue
        && (value == null
            || value.getClass().isArray()
            || value instanceof Collection<?>
            || value instanceof Date
            || value instanceof Enum<?>
            || value instanceof Number)) {
      throw new LoadException(
          String.format("%s cannot be encoded inline", value == null ? null : value.getClass()));
    }
    if (value == null) {
      writer.nullValue();
    } else if (value instanceof Number) {
      writer.value((Number) value);
    } else if (value.getClass().isArray()) {
      // A byte array becomes one Base64 string with no line breaks instead of a JSON array; for
      // example, {1,2,3} is written as "AQID".
      if (value instanceof byte[]) {
        closeParentContext();
        writer.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
        return this;
      }
      writer.beginArray();

      // Primitive arrays cannot be cast to Object[], so each primitive type needs its own loop.
      if (value instanceof int[]) {
        for (int intValue : (int[]) value) {
          writer.value(intValue);
        }
      } else if (value instanceof long[]) {
        for (long longValue : (long[]) value) {
          closeParentContext();
          writer.value(longValue);
        }
      } else if (value instanceof double[]) {
        for (double doubleValue : (double[]) value) {
          writer.value(doubleValue);
        }
      } else if (value instanceof boolean[]) {
        for (boolean booleanValue : (boolean[]) value) {
          writer.value(booleanValue);
        }
      } else if (value instanceof Number[]) {
        for (Number number : (Number[]) value) {
          serializeValue(number, /* allowInlineValue= */ false);
        }
      } else {
        // Any other array is an Object array, and each of its elements goes back through
        // serializeValue.
        for (Object object : (Object[]) value) {
          serializeValue(object, /* allowInlineValue= */ false);
        }
      }

      writer.endArray();
    } else if (value instanceof Collection<?>) {
      writer.beginArray();
      for (Object object : (Collection<?>) value) {
        serializeValue(object, /* allowInlineValue= */ false);
      }
      writer.endArray();
    } else if (value instanceof Map<?, ?>) {
      Map<?, ?> mapValue = (Map<?, ?>) value;
      writer.beginObject();

      // Each entry is written as a named field, so null values follow the serializeNulls rule. A
      // non-String key raises ClassCastException, which is rethrown as LoadException naming the
      // key and its type.
      for (Map.Entry<?, ?> entry : mapValue.entrySet()) {
        Object key = entry.getKey();
        try {
          writeField((String) key, entry.getValue());
        } catch (ClassCastException e) {
          throw new LoadException(
              String.format(
                  "Only String keys are currently supported in maps, got %s of type %s instead.",
                  key, key.getClass()),
              e);
        }
      }
      writer.endObject();
    } else if ((typeAdapter = typeAdapters.get(value.getClass())) != null) {
      // An inline value is written into the object that is already open, so no braces are added
      // around it.
      if (!allowInlineValue) {
        writer.beginObject();
      }

      typeAdapter.encode(value, this);

      if (!allowInlineValue) {
        writer.endObject();
      }
    } else {
      @SuppressWarnings("rawtypes")
      ResultMapper2 factory = factories.get(value.getClass());
      // A factory writes the value itself, with no surrounding object, and the inline flag is not
      // passed to it.
      if (factory != null) {
        factory.encode(value, this);
        return this;
      }
      
      // Enums are checked only after adapters and factories, so an adapter or factory registered
      // for an enum class takes precedence over writing the constant's name.
      if (value instanceof Enum<?>) {
        closeParentContext();
        writer.value(((Enum<?>) value).name());
        return this;
      }
      if (!allowInlineValue) {
        writer.beginObject();
      }
      // Anything still unmatched is encoded by the fallback adapter, wrapped in its own object
      // unless it is written inline.
      fallbackAdapter.encode(value, this);
      if (!allowInlineValue) {
        writer.endObject();
      }
    }

    return this;
  }

  @Override
  public ValueWriter writeObject(FieldName field, Object value) throws IOException {
    // Object fields go through writeField, so they follow serializeNulls; the primitive writers
    // below always write.
    return writeField(field.name, value);
  }

  @Override
  public ValueWriter writeInt(FieldName field, int value) throws IOException {
    // The parent context is checked before both the name and the value are written.
    String fieldName = field.name;
    closeParentContext();
    writer.name(fieldName);
    closeParentContext();
    writer.value(value);
    return this;
  }

  @Override
  public ValueWriter writeLong(FieldName field, long value) throws IOException {
    String fieldName = field.name;
    closeParentContext();
    writer.name(fieldName);
    closeParentContext();
    writer.value(value);
    return this;
  }

  @Override
  public ValueWriter writeBoolean(FieldName field, boolean value) throws IOException {
    String fieldName = field.name;
    closeParentContext();
    writer.name(fieldName);
    closeParentContext();
    writer.value(value);
    return this;
  }

  @Override
  public FileWriter2 openFile(String base64EncodedChecksum) throws IOException {
    closeParentContext();
    writer.value(base64EncodedChecksum);
    return this;
  }

  @Override
  public FileWriter2 setCompressed(boolean compressed) throws IOException {
    closeParentContext();
    writer.value(compressed);
    return this;
  }

  /**
   * Calls up the parent chain first, so the furthest linked ancestor is closed first and one
   * endObject is written for each level. A context that has already been retired throws
   * IllegalStateException instead.
   */
  public final void closeParentContext() throws IOException {
    if (!open) {
      throw new IllegalStateException(
          "Parent context used since this context was created. Cannot use this context" + " anymore.");
    }
    if (parent != null) {
      parent.closeParentContext();
      parent.open = false;
      parent = null;
      writer.endObject();
    }
  }
}
