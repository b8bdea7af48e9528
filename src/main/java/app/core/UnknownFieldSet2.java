/*
 * Growable store of raw protobuf fields, kept as parallel arrays of tags and values. Each tag
 * packs a field number above its low three bits and a wire type in those bits. addField appends
 * fields and grows both arrays through ensureCapacity. getSerializedSize and writeTo walk the
 * fields in insertion order and choose the size rule or writer call by wire type. The shared
 * default instance is empty and read-only, so adding to it throws.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet2 {
    /**
     * Empty, read-only default; addField rejects it before its zero-length arrays would need
     * growing.
     */
    public static final UnknownFieldSet2 DEFAULT_INSTANCE = new UnknownFieldSet2(0, new int[0], new Object[0], false);
    /**
     * Number of used slots; indexes from count upward are spare capacity.
     */
    public int count;
    /**
     * When false, addField throws UnsupportedOperationException.
     */
    public boolean mutable;
    public Object[] objects;
    /**
     * Each tag is (field number << 3) | wire type. For example, field 2 with wire type 0 is stored
     * as 16.
     */
    public int tags[];
    /**
     * -1 means not yet computed. getSerializedSize stores its result here, and later calls return
     * it without recounting.
     */
    public int memoizedSize = -1;

    /**
     * Starts mutable with room for 8 fields.
     */
    public UnknownFieldSet2() {
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSet2(int i, int[] tags, Object[] objs, boolean mutable) {
        this.count = i;
        this.tags = tags;
        this.objects = objs;
        this.mutable = mutable;
    }

    /**
     * Same as the no-argument constructor: an empty, mutable set with room for 8 fields.
     */
    public static UnknownFieldSet2 newInstance() {
        return new UnknownFieldSet2(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // For each field, the size is the tag size computed from field number << 3 (dropping the
        // wire-type bits) plus a payload size chosen by wire type.
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int i4 = this.tags[i3];
            int i5 = i4 >>> 3;
            int i6 = i4 & 7;
            int computeTagSize = CodedOutputStream2.computeTagSize(i5 << 3);
            if (i6 == 0) {
                // Wire type 0 is a varint, sized by computeUInt64SizeNoTag.
                computeTagSize += CodedOutputStream2.computeUInt64SizeNoTag((Long) this.objects[i3]);
            } else if (i6 == 1) {
                ((Long) this.objects[i3]).longValue();
                // Wire type 1 is always 8 bytes. The cast and unboxing above throw if the stored
                // value is not a non-null Long.
                computeTagSize += 8;
            } else if (i6 != 2) {
                int i8 = 0;
                // Wire type 3 (group) counts the nested set's own size. It also counts a second
                // tag of the same size, for the end-group tag that writeTo emits after it.
                if (i6 == 3) {
                    int i9 = CodedOutputStream2.initMarker;
                    int serializedSize = ((UnknownFieldSet2) this.objects[i3]).getSerializedSize();
                    int computeTagSize2 = CodedOutputStream2.computeTagSize(i5 << 3);
                    i8 = computeTagSize2 + serializedSize;
                } else if (i6 == 5) {
                    ((Integer) this.objects[i3]).intValue();
                    // Wire type 5 is always 4 bytes.
                    i8 = 4;
                } else {
                    // Wire types 4, 6 and 7 reach this branch and are rejected.
                    throw new IllegalStateException(KeyException.createException());
                }
                computeTagSize += i8;
            } else {
                int i10 = CodedOutputStream2.initMarker;
                ByteString3 byteString3 = (ByteString3) this.objects[i3];
                int size = byteString3.size();
                // Wire type 2 counts a length prefix plus the bytes themselves. The prefix is
                // sized by passing the byte count to computeTagSize.
                computeTagSize += CodedOutputStream2.computeTagSize(size) + size;
            }
            i2 += computeTagSize;
        }
        this.memoizedSize = i2;
        return i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality requires the same count, then identical tags in order, then equal values in
        // order. Spare capacity beyond count is ignored.
        if (obj == null || !(obj instanceof UnknownFieldSet2)) {
            return false;
        }
        UnknownFieldSet2 unknownFieldSetLite = (UnknownFieldSet2) obj;
        int i = this.count;
        if (i != unknownFieldSetLite.count) {
            return false;
        }
        int[] tags = this.tags;
        int[] iArr = unknownFieldSetLite.tags;
        int i2 = 0;
        while (true) {
            if (i2 >= i) {
                Object[] objArr = this.objects;
                Object[] objArr2 = unknownFieldSetLite.objects;
                for (int i3 = 0; i3 < i; i3++) {
                    // Values are compared with their own equals, so a null stored value throws
                    // NullPointerException here.
                    if (!objArr[i3].equals(objArr2[i3])) {
                        return false;
                    }
                }
                return true;
            } else if (tags[i2] != iArr[i2]) {
                return false;
            } else {
                i2++;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Mixes count, a 31-based hash of the first count tags and a 31-based hash of the first
        // count values, each seeded with 17. For example, an empty set gives ((527+0)*31+17)*31+17
        // = 506991. Only used slots enter the hash, so the hash agrees with equals.
        int i = this.count;
        int i2 = (527 + i) * 31;
        int[] tags = this.tags;
        int i3 = 17;
        for (int i4 = 0; i4 < i; i4++) {
            i3 = (i3 * 31) + tags[i4];
        }
        int i5 = (i2 + i3) * 31;
        Object[] objArr = this.objects;
        int i6 = 17;
        for (int i7 = 0; i7 < i; i7++) {
            i6 = (i6 * 31) + objArr[i7].hashCode();
        }
        return i5 + i6;
    }

    /**
     * Writes fields in insertion order, dispatching on the low three tag bits. The field number
     * from the upper bits is passed to each writer call.
     */
    public final void writeTo(WireFormatWriter output) throws IOException {
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int i2 = this.tags[i];
                int i3 = i2 & 7;
                int i4 = i2 >>> 3;
                if (i3 == 0) {
                    output.writer.writeUInt64(i4, ((Long) this.objects[i]).longValue());
                } else if (i3 == 1) {
                    output.writer.writeFixed64(i4, ((Long) this.objects[i]).longValue());
                } else if (i3 == 2) {
                    output.writer.writeMessage(i4, (ByteString3) this.objects[i]);
                } else if (i3 == 3) {
                    // A group is framed by a start tag with wire type 3 and an end tag with wire
                    // type 4. The nested set is written recursively between them.
                    output.writer.writeTag(i4, 3);
                    ((UnknownFieldSet2) this.objects[i]).writeTo(output);
                    output.writer.writeTag(i4, 4);
                } else if (i3 == 5) {
                    output.writer.writeFixed32(i4, ((Integer) this.objects[i]).intValue());
                } else {
                    // An unsupported wire type stops writing with a RuntimeException; fields
                    // written before it stay in the output.
                    throw new RuntimeException(KeyException.createException());
                }
            }
        }
    }

    /**
     * Grows both arrays together, and only when the request exceeds the current length. The new
     * length is the larger of the request and count * 1.5, but at least 8. For example, count 8
     * with a request of 9 gives 12.
     */
    public final void ensureCapacity(int i) {
        int[] iArr = this.tags;
        if (i > iArr.length) {
            int i2 = this.count;
            int i3 = i2 + (i2 / 2);
            if (i3 >= i) {
                i = i3;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(iArr, i);
            this.objects = Arrays.copyOf(this.objects, i);
        }
    }

    /**
     * Appends a tag and its value at index count after making room. The tag is stored as given, so
     * the caller must pack the field number and wire type.
     */
    public final void addField(int i, Object obj) {
        if (this.mutable) {
            ensureCapacity(this.count + 1);
            int[] iArr = this.tags;
            int i2 = this.count;
            iArr[i2] = i;
            this.objects[i2] = obj;
            this.count = i2 + 1;
            return;
        }
        // Read-only sets, such as DEFAULT_INSTANCE, reject any addition.
        throw new UnsupportedOperationException();
    }
}
