/*
 * An immutable track format copied field by field from a QueryBuilder. Some values are also
 * exposed under a second field name, and order and bitrate are derived from the peak and average
 * levels. equals compares every field taken from the builder, and hashCode uses a subset of those
 * fields so that equal formats still hash alike.
 */
package app.core;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/** A media track's format, built from a QueryBuilder and copied back into one for changes. */
public final class Format {
    public final String id;
    public final String name;
    public final String tag;
    public final int flags;
    public final int level;
    public final int maxLevel;
    public final String description;
    /**
     * Kept by reference from the builder, as are the other object fields.
     */
    public final TimedEntryList entries;
    public final String outerType;
    public final String innerType;
    public final int capacity;
    public final List payloads;
    public final ItemSet itemSet;
    public final long offset;
    public final int width;
    public final int height;
    public final float rate;
    public final int rotation;
    public final float ratio;
    /**
     * Refers to the builder's own array; it is not copied.
     */
    public final byte[] data;
    public final int mode;
    public final TimedEntry entry;
    public final int count;
    public final int frequency;
    public final int encoding;
    public final int startPadding;
    public final int endPadding;
    public final int channel;
    public final int kind;

    // The same values under the names some readers use.
    public final int sampleRate;
    public final int channelCount;
    public final int selectionFlags;
    /** The builder carries no role flags. */
    public final int roleFlags;
    public final int encoderDelay;
    public final int encoderPadding;
    public final String sampleMimeType;
    public final String mimeType;
    public final String containerMimeType;
    public final String codecs;
    public final String language;
    public final float frameRate;
    public final long subsampleOffsetUs;
    public final ItemSet drmInitData;
    public final TimedEntryList metadata;
    /** The bitrate formats are ordered by: the peak one where known, else the average. */
    public final int order;
    public final int bitrate;

    /**
     * Copies the builder fields first, because the alias fields and order below are computed from
     * them.
     */
    public Format(QueryBuilder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.tag = builder.tag;
        this.flags = builder.flags;
        this.level = builder.level;
        this.maxLevel = builder.maxLevel;
        this.description = builder.description;
        this.entries = builder.entries;
        this.outerType = builder.outerType;
        this.innerType = builder.innerType;
        this.capacity = builder.capacity;
        this.payloads = builder.payloads;
        this.itemSet = builder.itemSet;
        this.offset = builder.offset;
        this.width = builder.width;
        this.height = builder.height;
        this.rate = builder.rate;
        this.rotation = builder.rotation;
        this.ratio = builder.ratio;
        this.data = builder.data;
        this.mode = builder.mode;
        this.entry = builder.entry;
        this.count = builder.count;
        this.frequency = builder.frequency;
        this.encoding = builder.encoding;
        this.startPadding = builder.startPadding;
        this.endPadding = builder.endPadding;
        this.channel = builder.channel;
        this.kind = builder.kind;
        this.sampleRate = frequency;
        this.channelCount = count;
        this.selectionFlags = flags;
        this.roleFlags = 0;
        this.encoderDelay = startPadding;
        this.encoderPadding = endPadding;
        this.sampleMimeType = innerType;
        this.mimeType = innerType;
        this.containerMimeType = outerType;
        this.codecs = description;
        this.language = tag;
        this.frameRate = rate;
        this.subsampleOffsetUs = offset;
        this.drmInitData = itemSet;
        this.metadata = entries;
        // A maxLevel of -1 means the peak is unknown. For example, maxLevel 128000 gives order
        // 128000, and maxLevel -1 with level 96000 gives 96000.
        this.order = maxLevel != -1 ? maxLevel : level;
        this.bitrate = order;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Format)) {
            return false;
        }
        Format f = (Format) o;
        // The alias fields and order are not compared; they are derived from the compared fields,
        // so equal formats always agree on them.
        return flags == f.flags && level == f.level && maxLevel == f.maxLevel && capacity == f.capacity
                && offset == f.offset && width == f.width && height == f.height && rate == f.rate
                && rotation == f.rotation && ratio == f.ratio && mode == f.mode && count == f.count
                && frequency == f.frequency && encoding == f.encoding && startPadding == f.startPadding
                && endPadding == f.endPadding && channel == f.channel && kind == f.kind
                && Objects.equals(id, f.id) && Objects.equals(name, f.name) && Objects.equals(tag, f.tag)
                && Objects.equals(description, f.description) && Objects.equals(outerType, f.outerType)
                && Objects.equals(innerType, f.innerType) && Objects.equals(entries, f.entries)
                && Objects.equals(payloads, f.payloads) && Objects.equals(itemSet, f.itemSet)
                && Objects.equals(entry, f.entry) && Arrays.equals(data, f.data);
    }

    @Override
    public int hashCode() {
        // Uses only fields that equals also compares, so two equal formats always have the same
        // hash.
        return Objects.hash(id, name, tag, flags, level, maxLevel, description, outerType, innerType,
                width, height, rate, count, frequency, encoding);
    }

    @Override
    public String toString() {
        // Shows order, the bitrate, rather than level or maxLevel.
        return "Format(" + id + ", " + name + ", " + outerType + ", " + innerType + ", " + description
                + ", " + order + ", " + tag + ", [" + width + ", " + height + ", " + rate + "], ["
                + count + ", " + frequency + "])";
    }
}
