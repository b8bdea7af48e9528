/*
 * Growable list of raw protobuf fields, kept as parallel arrays of tags and boxed values. Fields
 * are appended with storeField while the set is mutable. getSerializedSize computes the encoded
 * length and caches it, and writeTo writes each field according to its wire type, recursing into
 * group values. Equality and hashing look at the count, then at the tags and values in order.
 * EMPTY is a shared, immutable instance with no fields.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
    public static final UnknownFieldSet EMPTY =
            new UnknownFieldSet(0, new int[0], new Object[0], false);

    /** The number of elements in the set. */
    public int count;

    /** The tags, each holding a field number and a wire type. */
    public int[] tags;

    /**
     * The boxed values, one for each tag. Each element is a {@link java.lang.Long}, {@link
     * java.lang.Integer}, {@link ByteString4}, or {@code UnknownFieldSet}.
     */
    public Object[] objects;

    /** Cached serialized size, or -1 while it has not been computed. */
    public int memoizedSerializedSize;

    /**
     * When false, storeField throws UnsupportedOperationException; EMPTY is created with it false.
     */
    public boolean mutable;
    public UnknownFieldSet() {
        // A new mutable set starts with room for 8 fields.
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSet(
            int count, int[] tags, Object[] objects, boolean isMutable) {
        // -1 marks the size as not yet computed.
        this.memoizedSerializedSize = -1;
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.mutable = isMutable;
    }

    /**
     * Returns a new empty, mutable {@code UnknownFieldSet}.
     */
    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet();
    }
    /**
     * Get the number of bytes required to encode this set.
     */
    public int getSerializedSize() {
        // Returns the cached size when it has already been computed.
        int result = memoizedSerializedSize;
        if (result != -1) {
            return result;
        }

        result = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            // The low 3 bits of a tag are the wire type and the rest is the field number; for
            // example, tag 42 is field 5 with type 2.
            int fieldNumber = tag >>> 3;
            switch (tag & 0x7) {
                case 0:
                    // Varint field: the size of the tag plus the varint length of its long value.
                    result += CodedOutputStream.computeUInt32SizeNoTag(fieldNumber << 3)
                            + CodedOutputStream.computeUInt64SizeNoTag((Long) objects[i]);
                    break;
                // Fixed32 value: 4 bytes after the tag.
                case 5:
                    result += CodedOutputStream.computeUInt32SizeNoTag(fieldNumber << 3) + 4;
                    break;
                // Fixed64 value: 8 bytes after the tag.
                case 1:
                    result += CodedOutputStream.computeUInt32SizeNoTag(fieldNumber << 3) + 8;
                    break;
                // Length-delimited field: the tag, a varint length prefix, then the bytes; field 1
                // with 3 bytes totals 1 + 1 + 3 = 5.
                case 2:
                    ByteString4 bytes = (ByteString4) objects[i];
                    int length = bytes.size();
                    result += CodedOutputStream.computeUInt32SizeNoTag(fieldNumber << 3)
                            + CodedOutputStream.computeUInt32SizeNoTag(length) + length;
                    break;
                // Group: a start tag and an end tag around the nested set's own size, which is
                // computed recursively.
                case 3:
                    result += CodedOutputStream.computeTagSize(fieldNumber) * 2
                            + ((UnknownFieldSet) objects[i]).getSerializedSize();
                    break;
                default:
                    // Any other wire type, including end-group 4, is rejected.
                    throw new IllegalStateException(KeyException.createException());
            }
        }

        // Stores the result in the cache so later calls return it directly.
        memoizedSerializedSize = result;
        return result;
    }

    /** Appends a tag and its value, growing the arrays when they are full. */
    public final void storeField(int tag, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }

        // The arrays are full: grow by 8 while fewer than 4 entries are used, otherwise by half
        // the count; for example, 8 entries grow to 12.
        if (count == tags.length) {
            // Resize.
            int increment = count < 4 ? 8 : count >> 1;
            int newSize = count + increment;
            tags = Arrays.copyOf(tags, newSize);
            objects = Arrays.copyOf(objects, newSize);
        }

        // The tag and its value share the index count, which keeps the two arrays aligned.
        tags[count] = tag;
        objects[count] = value;
        count++;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof UnknownFieldSet)) {
            return false;
        }

        UnknownFieldSet other = (UnknownFieldSet) o;
        // Only the first count entries are compared below, so spare capacity in the arrays never
        // affects equality.
        if (count != other.count) {
            return false;
        }

        int[] tags = this.tags;
        int[] otherTags = other.tags;
        for (int i = 0; i < count; i++) {
            if (tags[i] != otherTags[i]) {
                return false;
            }
        }

        Object[] objects = this.objects;
        Object[] otherObjects = other.objects;
        for (int i = 0; i < count; i++) {
            // Values use their own equals, so nested sets are compared recursively.
            if (!objects[i].equals(otherObjects[i])) {
                return false;
            }
        }

        return true;
    }
    @Override
    public int hashCode() {
        int tagsHash = 17;

        int[] tags = this.tags;
        // Only the first count tags are hashed, matching how equals ignores spare capacity.
        for (int i = 0, n = count; i < n; i++) {
            tagsHash = 31 * tagsHash + tags[i];
        }

        int objectsHash = 17;

        Object[] objects = this.objects;
        for (int i = 0, n = count; i < n; i++) {
            objectsHash = 31 * objectsHash + objects[i].hashCode();
        }

        int hash = 17;
        // Combines count, the tag hash and the value hash in 31-based steps, so equal sets always
        // produce the same hash.
        hash = 31 * hash + count;
        hash = 31 * hash + tagsHash;
        hash = 31 * hash + objectsHash;
        return hash;
    }

    /** Serializes the set and writes it to {@code output}. */
    public void writeTo(AdsCallbackMarker output) throws IOException {
        // An empty set writes nothing.
        if (count == 0) {
            return;
        }

        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            Object value = objects[i];

            int fieldNumber = tag >>> 3;
            switch (tag & 0x7) {
                // Varint fields are written from their Long values as int64.
                case 0:
                    ((CodedOutputWriter) output).writeInt64(fieldNumber, (Long) value);
                    break;
                // Fixed32 values are stored as Integer and written as sfixed32.
                case 5:
                    ((CodedOutputWriter) output).writeSFixed32(fieldNumber, (Integer) value);
                    break;
                case 1:
                    ((CodedOutputWriter) output).writeFixed64(fieldNumber, (Long) value);
                    break;
                case 2:
                    ((CodedOutputWriter) output).output.writeBytes(fieldNumber, (ByteString4) value);
                    break;
                // A group writes a start tag with wire type 3, the nested set, then an end tag
                // with type 4; field 2 gives 19 and then 20.
                case 3:
                    CodedOutputWriter writer = (CodedOutputWriter) output;
                    int groupTag = fieldNumber << 3;
                    // Start-group tag, the nested set, then the end-group tag.
                    ((ProtoOutputEncoder) writer.output).writeUInt32NoTag(groupTag | 3);
                    ((UnknownFieldSet) value).writeTo(output);
                    ((ProtoOutputEncoder) writer.output).writeUInt32NoTag(groupTag | 4);
                    break;
                default:
                    // Any other wire type stops writing with an exception.
                    throw new RuntimeException(KeyException.createException());
            }
        }
    }
}
