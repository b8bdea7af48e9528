/*
 * Keeps the whole content of a message in its unknown fields. Parsing appends every field read,
 * merging copies another message's fields in, and writing, sizing, equality and hashing all go
 * through them. A frozen field set is copied by mutableUnknownFields before any write. The reader
 * walks a byte range with a shared cursor and nests groups by recursion.
 */
package app.core;

import java.io.IOException;

/**
 * The schema of a message-set message: all its content is items that a message set's readers
 * resolve as extensions. Fields that are not resolved are kept, read and written as the message's
 * unknown fields; the unknown-field and extension schemas say which runtime (lite or full) keeps
 * them.
 */
public final class MessageSetSchema<T> implements MessageSchema<T> {
    public final UnknownFieldSchema unknownFieldSchema;
    public final Schema extensionSchema;
    public final KeyProto defaultInstance;

    public MessageSetSchema(UnknownFieldSchema unknownFieldSchema, Schema extensionSchema, KeyProto defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public boolean isInitialized(Object message) {
        // No required fields are checked, so every message counts as initialized.
        return true;
    }

    @Override
    public Object newInstance() {
        return ((GeneratedMessage2) defaultInstance).newMutableInstance();
    }

    @Override
    public boolean messageEquals(Object first, Object second) {
        // Equality and hash both look only at the unknown fields, so they agree with each other.
        return ((GeneratedMessage2) first).unknownFields.equals(((GeneratedMessage2) second).unknownFields);
    }

    @Override
    public int computeHash(Object message) {
        return ((GeneratedMessage2) message).unknownFields.hashCode();
    }

    @Override
    public void mergeFrom(Object message, Object other) {
        UnknownFieldSet2 from = ((GeneratedMessage2) other).unknownFields;
        // An empty source returns early, so a frozen target is not copied for nothing.
        if (from.count == 0) {
            return;
        }
        UnknownFieldSet2 to = mutableUnknownFields((GeneratedMessage2) message);
        // Fields are appended in the source's order; a tag already present is added again, not
        // replaced.
        for (int i = 0; i < from.count; i++) {
            to.addField(from.tags[i], from.objects[i]);
        }
    }

    /** Writes the message: its unknown fields, in the order they were read or added. */
    @Override
    public void readFrom(Object message, WireFormatWriter writer) throws IOException {
        ((GeneratedMessage2) message).unknownFields.writeTo(writer);
    }

    @Override
    public void parseFrom(Object message, FieldReader reader, ExtensionRegistry3 extensionRegistry) throws IOException {
        throw new KeyException("a message set is read from its bytes");
    }

    /** Reads the fields between position and limit into the message's unknown fields. */
    @Override
    public void parseFromBytes(Object message, byte[] data, int position, int limit, DecoderState state) throws IOException {
        UnknownFieldSet2 fields = mutableUnknownFields((GeneratedMessage2) message);
        // -1 marks the top level, which must stop exactly at limit; anything else fails the parse.
        int end = readFields(fields, data, position, limit, -1);
        if (end != limit) {
            throw new KeyException("Failed to parse the message.");
        }
    }

    /** Reads fields until limit, or until the end tag of the group with the given number; returns the end position. */
    private static int readFields(UnknownFieldSet2 fields, byte[] data, int position, int limit, int groupNumber)
            throws IOException {
        // A one-element array, so the helpers below advance the same position as this loop.
        int[] cursor = {position};
        while (cursor[0] < limit) {
            int tag = (int) readVarint(data, cursor, limit);
            // The low three bits are the wire type and the rest the field number; for example, tag
            // 0x0A is field 1, wire type 2.
            int number = tag >>> 3;
            if (number == 0) {
                throw new KeyException("Protocol message contained an invalid tag (zero).");
            }
            switch (tag & 7) {
                case 0:
                    fields.addField(tag, readVarint(data, cursor, limit));
                    break;
                case 1:
                    fields.addField(tag, readLittleEndian(data, cursor, limit, 8));
                    break;
                case 2: {
                    int length = (int) readVarint(data, cursor, limit);
                    // A length that became negative through the int cast, or one that runs past
                    // limit, is refused before any byte is copied.
                    if (length < 0 || cursor[0] + length > limit) {
                        throw new KeyException("While parsing a protocol message, the input ended unexpectedly.");
                    }
                    fields.addField(tag, ByteString3.copyFrom(data, cursor[0], length));
                    cursor[0] += length;
                    break;
                }
                case 3: {
                    UnknownFieldSet2 group = UnknownFieldSet2.newInstance();
                    // The nested call reads until its own end tag and returns the position after
                    // it; the group is then frozen before it is stored.
                    cursor[0] = readFields(group, data, cursor[0], limit, number);
                    group.mutable = false;
                    fields.addField(tag, group);
                    break;
                }
                case 4:
                    // At top level groupNumber is -1, which no field number matches, so a stray
                    // end tag always throws.
                    if (number != groupNumber) {
                        throw new KeyException("Protocol message end-group tag did not match expected tag.");
                    }
                    return cursor[0];
                case 5:
                    fields.addField(tag, (int) readLittleEndian(data, cursor, limit, 4));
                    break;
                default:
                    throw new KeyException("Protocol message tag had invalid wire type.");
            }
        }
        if (groupNumber != -1) {
            throw new KeyException("While parsing a protocol message, the input ended unexpectedly.");
        }
        return cursor[0];
    }

    private static long readVarint(byte[] data, int[] cursor, int limit) throws IOException {
        long value = 0;
        // Seven bits per byte, lowest first, until a byte without the high bit; for example, 0x96
        // 0x01 gives 0x16 plus 1 shifted by 7, which is 150. A run of ten bytes that all have the
        // high bit set is rejected.
        for (int shift = 0; shift < 64; shift += 7) {
            if (cursor[0] >= limit) {
                throw new KeyException("While parsing a protocol message, the input ended unexpectedly.");
            }
            byte b = data[cursor[0]++];
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new KeyException("CodedInputStream encountered a malformed varint.");
    }

    private static long readLittleEndian(byte[] data, int[] cursor, int limit, int size) throws IOException {
        if (cursor[0] + size > limit) {
            throw new KeyException("While parsing a protocol message, the input ended unexpectedly.");
        }
        long value = 0;
        for (int i = 0; i < size; i++) {
            // Byte i lands at bit 8 times i; for example, 01 00 00 00 with size 4 gives 1.
            value |= (long) (data[cursor[0]++] & 0xff) << (8 * i);
        }
        return value;
    }

    private static UnknownFieldSet2 mutableUnknownFields(GeneratedMessage2 message) {
        UnknownFieldSet2 fields = message.unknownFields;
        // A frozen set is not written to; it is copied field by field into a new set, which then
        // replaces the message's own.
        if (!fields.mutable) {
            UnknownFieldSet2 copy = UnknownFieldSet2.newInstance();
            for (int i = 0; i < fields.count; i++) {
                copy.addField(fields.tags[i], fields.objects[i]);
            }
            message.unknownFields = copy;
            fields = copy;
        }
        return fields;
    }

    /**
     * The unknown fields are frozen along with the message, so a later merge or parse into it
     * first makes a copy.
     */
    @Override
    public void makeImmutable(Object message) {
        ((GeneratedMessage2) message).unknownFields.mutable = false;
        ((GeneratedMessage2) message).makeImmutable();
    }

    @Override
    public int getSerializedSize(Object message) {
        // The size is that of the unknown fields alone, matching what readFrom writes.
        return ((GeneratedMessage2) message).unknownFields.getSerializedSize();
    }
}
