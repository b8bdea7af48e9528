/*
 * Holds string-keyed values, restricted by the Builder to booleans, bytes, ints, longs, floats,
 * doubles, strings and arrays of them, and turns them into bytes and back with Java object
 * streams. The byte format is an int entry count followed by each key as modified UTF-8 and its
 * value as a serialized object. Builder.putAll boxes primitive arrays into object arrays, which is
 * what lets equals compare arrays deeply and toString print their elements. Both serialize and
 * deserialize reject anything over 10240 bytes.
 */
package app.core;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** A set of key-value bindings that can be serialized to a byte array. */
public final class DataBundle {

    public static final String TAG = Logger2.createTag("Data");

    /**
     * Public and mutable; the no-argument constructor leaves it null, so it must be assigned
     * before any method here is called.
     */
    public Map<String, Object> values;

    public DataBundle() {}

    /**
     * Copies the entries into a new HashMap, so later changes to the caller's map are not seen,
     * while array values remain the same array objects.
     */
    public DataBundle(Map<String, ?> values) {
        this.values = new HashMap<>(values);
    }

    /**
     * Takes its own copy of the other bundle's entries; other.values must not be null.
     */
    public DataBundle(DataBundle other) {
        this.values = new HashMap<>(other.values);
    }

    /**
     * Returns null both for a missing key and for a value of another type, e.g. an Integer 5
     * stored under the key gives null, not "5".
     */
    public String getString(String key) {
        Object value = values.get(key);
        if (value instanceof String) {
            return (String) value;
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }
        DataBundle p2 = (DataBundle) other;
        Set<String> p1Keys = this.values.keySet();
        Set<String> p2Keys = p2.values.keySet();
        // Key sets must match first, so a key mapped to null is not equal to an absent key:
        // {a=null} versus {} returns false here.
        if (!p1Keys.equals(p2Keys)) {
            return false;
        }
        for (String key : p1Keys) {
            Object p1Value = this.values.get(key);
            Object p2Value = p2.values.get(key);

            // Arrays go through deepEquals, so two separately built Integer[]{1, 2} values count
            // as equal where Object.equals would compare identity.
            if (p1Value != null && p2Value != null) {
                // If both values are Object arrays, use deep equality check.
                // Arrays.equals will not check inner listings
                if (p1Value instanceof Object[] && p2Value instanceof Object[]) {
                    if (!Arrays.deepEquals((Object[]) p1Value, (Object[]) p2Value)) {
                        return false;
                    }
                } else if (!p1Value.equals(p2Value)) {
                    return false;
                }
            } else if (p1Value != p2Value) {
                // One is null and the other is not
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Scales the map's own hash by 31, so maps that are equal under Map.equals give equal
        // results.
        return 31 * values.hashCode();
    }

    @Override
    public String toString() {
        // Example: a bundle holding a=1 prints as "Data {a : 1, }", keeping the trailing
        // separator; key order follows the HashMap's iteration.
        StringBuilder bldr = new StringBuilder("Data {");
        if (!values.isEmpty()) {
            for (String key : values.keySet()) {
                bldr.append(key).append(" : ");
                Object value = values.get(key);
                // Object arrays print element by element; any other value goes through
                // String.valueOf, so null prints as null.
                if (value instanceof Object[]) {
                    bldr.append(Arrays.toString((Object[]) value));
                } else {
                    bldr.append(value);
                }
                bldr.append(", ");
            }
        }
        bldr.append("}");
        return bldr.toString();
    }

    /** Returns the given {@link DataBundle} in the form of a byte array. */
    public static byte[] serialize(DataBundle data) {
        // The stream header and all entries go into an in-memory buffer; data.values must not be
        // null.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(baos);
            // The count is written first so deserialize knows how many key/value pairs to read.
            out.writeInt(data.values.size());
            for (Map.Entry<String, Object> item : data.values.entrySet()) {
                out.writeUTF(item.getKey());
                // A value that is not serializable makes writeObject throw
                // NotSerializableException, an IOException, which takes the catch path.
                out.writeObject(item.getValue());
            }
        } catch (IOException e) {
            Log.e(TAG,"", e);
            // On failure the bytes written so far are returned without the size check.
            return baos.toByteArray();
        } finally {
            // Closing flushes the object stream's buffered block data into baos, so the size check
            // below sees the full length only after this finally block has run.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Log.e(TAG,"", e);
                }
            }
            try {
                baos.close();
            } catch (IOException e) {
                Log.e(TAG,"", e);
            }
        }

        // Example: a bundle whose stream reaches 10241 bytes throws here, even though its bytes
        // were fully produced.
        if (baos.size() > 10240) {
            throw new IllegalStateException(
                "Data cannot occupy more than 10240 bytes when serialized");
        }

        return baos.toByteArray();
    }

    /** Creates a new DataBundle by deserializing the provided {@code data} byte array. */
    public static DataBundle deserialize(byte[] data) {
        // The limit is checked on the input length before any reading starts.
        if (data.length > 10240) {
            throw new IllegalStateException(
                "Data cannot occupy more than 10240 bytes when serialized");
        }
        Map<String, Object> values = new HashMap<>();
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(bais);
            // A zero or negative count reads no entries; a repeated key keeps the last value read.
            int valuesSize = in.readInt();
            while (valuesSize > 0) {
                values.put(in.readUTF(), in.readObject());
                valuesSize--;
            }
        } catch (IOException | ClassNotFoundException e) {
            // Any read or class-lookup failure is only logged, and the entries read so far are
            // kept, so truncated or empty input yields a partial or empty bundle instead of an
            // exception.
            Log.e(TAG, "", e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.e(TAG, "", e);
                }
            }
            try {
                bais.close();
            } catch (IOException e) {
                Log.e(TAG, "", e);
            }
        }
        return new DataBundle(values);
    }

    /** A builder to help create a {@link DataBundle} instance. */
    public static final class Builder {
        /**
         * Filled by putAll; build copies it, so later changes to the builder do not reach a bundle
         * already built.
         */
        public Map<String, Object> values = new HashMap<>();

        public DataBundle build() {
            DataBundle instance = new DataBundle(this.values);

            // Serializing checks that the data does not exceed the size limit.
            DataBundle.serialize(instance);

            return instance;
        }

        public Builder putAll(Map<String, Object> values) {
            // Entries are checked one at a time, so when one is rejected the entries handled
            // before it are already stored in the builder.
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();

                // Null values are kept as explicit mappings rather than dropped.
                if (value == null) {
                    this.values.put(key, null);
                } else {
                    Class valueClass = value.getClass();
                    // Exact class comparison: only these boxed types, String and arrays of them
                    // are stored as given.
                    if (valueClass == Boolean.class
                        || valueClass == Byte.class
                        || valueClass == Integer.class
                        || valueClass == Long.class
                        || valueClass == Float.class
                        || valueClass == Double.class
                        || valueClass == String.class
                        || valueClass == Boolean[].class
                        || valueClass == Byte[].class
                        || valueClass == Integer[].class
                        || valueClass == Long[].class
                        || valueClass == Float[].class
                        || valueClass == Double[].class
                        || valueClass == String[].class) {

                        this.values.put(key, value);
                    } else if (valueClass == boolean[].class) {
                        this.values.put(key, boxBooleans((boolean[]) value));
                    } else if (valueClass == byte[].class) {
                        this.values.put(key, boxBytes((byte[]) value));
                    } else if (valueClass == int[].class) {
                        this.values.put(key, boxInts((int[]) value));
                    } else if (valueClass == long[].class) {
                        this.values.put(key, boxLongs((long[]) value));
                    } else if (valueClass == float[].class) {
                        this.values.put(key, boxFloats((float[]) value));
                    } else if (valueClass == double[].class) {
                        this.values.put(key, boxDoubles((double[]) value));
                    } else {
                        // Any other type, such as a List or a Character, fails here with the key
                        // and class in the message.
                        throw new IllegalArgumentException(
                            String.format("Key %s has invalid type %s", key, valueClass));
                    }
                }
            }
            return this;
        }
    }

    /**
     * Each box helper allocates a new array of the same length and autoboxes element by element;
     * an empty input gives an empty array.
     */
    public static Long[] boxLongs(long[] array) {
        Long[] boxedValue = new Long[array.length];
        for (int i = 0; i < array.length; i++) {
            boxedValue[i] = array[i];
        }
        return boxedValue;
    }

    public static Boolean[] boxBooleans(boolean[] array) {
        Boolean[] boxedValue = new Boolean[array.length];
        for (int i = 0; i < array.length; i++) {
            boxedValue[i] = array[i];
        }
        return boxedValue;
    }

    public static Byte[] boxBytes(byte[] array) {
        Byte[] boxedValue = new Byte[array.length];
        for (int i = 0; i < array.length; i++) {
            boxedValue[i] = array[i];
        }
        return boxedValue;
    }

    public static Double[] boxDoubles(double[] array) {
        Double[] boxedValue = new Double[array.length];
        for (int i = 0; i < array.length; i++) {
            boxedValue[i] = array[i];
        }
        return boxedValue;
    }

    public static Float[] boxFloats(float[] array) {
        Float[] boxedValue = new Float[array.length];
        for (int i = 0; i < array.length; i++) {
            boxedValue[i] = array[i];
        }
        return boxedValue;
    }

    public static Integer[] boxInts(int[] array) {
        Integer[] boxedValue = new Integer[array.length];
        for (int i = 0; i < array.length; i++) {
            boxedValue[i] = array[i];
        }
        return boxedValue;
    }

    /**
     * Declared after TAG, so TAG is already set if serialize logs while this empty bundle is built
     * during class initialization.
     */
    public static final DataBundle EMPTY = new Builder().build();
}
