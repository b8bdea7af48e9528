/*
 * Parses a Vorbis comment packet into its raw comment strings and turns those strings into
 * key/value metadata entries. readCommentHeader consumes the packet from the buffer's position in
 * wire order, checking the optional type byte, signature and framing bit, and parseComments then
 * splits each string at its first '=' into a Comment. Comment is parcelable, writing and reading
 * its key and value in the same order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a Vorbis-style comment header (the vendor string, then the "KEY=value" user comments, all
 * little-endian length-prefixed) and turns its comments into media metadata.
 */
public final class OggCommentReader {
    private OggCommentReader() {
    }

    /**
     * Reads the comment header at the buffer's position. With hasMetadataHeader the packet type (3)
     * and "vorbis" come first; with hasFramingBit the framing bit must follow the comments.
     */
    public static CommentHeader readCommentHeader(ByteScratch headerData, boolean hasMetadataHeader,
            boolean hasFramingBit) throws WireFormatException {
        if (hasMetadataHeader) {
            if (headerData.readUnsignedByte() != 3) {
                throw WireFormatException.create("expected header type 3");
            }
            // The six ASCII bytes are consumed before the comparison, so the position has moved
            // even when the check throws.
            if (!"vorbis".equals(headerData.readString(6, StandardCharsets.US_ASCII))) {
                throw WireFormatException.create("expected characters 'vorbis'");
            }
        }
        // The vendor string is read only to step past it; its value is discarded.
        int vendorLength = (int) headerData.readLittleEndianUnsignedInt();
        headerData.readString(vendorLength, StandardCharsets.UTF_8);
        long commentListLength = headerData.readLittleEndianUnsignedInt();
        String[] comments = new String[(int) commentListLength];
        // Each comment is a 4-byte length followed by that many UTF-8 bytes, read in order into
        // its slot.
        for (int i = 0; i < comments.length; i++) {
            int length = (int) headerData.readLittleEndianUnsignedInt();
            comments[i] = headerData.readString(length, StandardCharsets.UTF_8);
        }
        // Only the lowest bit counts: a byte of 0x01 or 0x81 passes, 0x00 or 0xFE throws.
        if (hasFramingBit && (headerData.readUnsignedByte() & 0x01) == 0) {
            throw WireFormatException.create("framing bit expected to be set");
        }
        return new CommentHeader(comments);
    }

    /** The "KEY=value" comments as metadata entries; comments without '=' are dropped. Null when none is left. */
    public static TimedEntryList parseComments(List<?> comments) {
        List<TimedEntry> entries = new ArrayList<>();
        for (Object item : comments) {
            // Each element must be a String; any other type makes the cast throw.
            String comment = (String) item;
            // Splits at the first '=' only, so "TITLE=a=b" gives key "TITLE" and value "a=b", and
            // "=x" gives an empty key.
            int separator = comment.indexOf('=');
            if (separator < 0) {
                continue;
            }
            entries.add(new Comment(comment.substring(0, separator), comment.substring(separator + 1)));
        }
        // An empty input, or one whose comments all lack '=', gives null rather than an empty
        // list.
        return entries.isEmpty() ? null : new TimedEntryList(entries);
    }

    /** One comment of a Vorbis comment header. */
    public static final class Comment implements TimedEntry {
        public static final Parcelable.Creator<Comment> CREATOR = new Parcelable.Creator<Comment>() {
            @Override
            public Comment createFromParcel(Parcel in) {
                // Reads the key, then the value, the order writeToParcel writes them in.
                return new Comment(in.readString(), in.readString());
            }

            @Override
            public Comment[] newArray(int size) {
                return new Comment[size];
            }
        };

        public final String key;
        public final String value;

        public Comment(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Comment)) {
                return false;
            }
            Comment other = (Comment) o;
            // Both fields are dereferenced here and in hashCode, so they must be non-null.
            return key.equals(other.key) && value.equals(other.value);
        }

        @Override
        public int hashCode() {
            return 31 * key.hashCode() + value.hashCode();
        }

        @Override
        public String toString() {
            return "VC: " + key + "=" + value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(value);
        }
    }
}
