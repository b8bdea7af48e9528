/*
 * Mutable builder for Format. It starts either from fixed defaults or from the fields of an
 * existing Format, is changed through chaining setters or its public fields, and build passes the
 * builder itself to the Format constructor. Each build call creates a new Format from the fields
 * as they stand at that moment.
 */
package app.core;

import java.util.List;

public final class QueryBuilder {
    public int level;
    public int maxLevel;
    public int capacity;
    public long offset;
    public int width;
    public int height;
    public float rate;
    public float ratio;
    public int mode;
    public int count;
    public int frequency;
    public int encoding;
    public int channel;
    public int kind;
    public String id;
    public String name;
    public String tag;
    public int flags;
    public String description;
    public TimedEntryList entries;
    public String outerType;
    public String innerType;
    public List payloads;
    public ItemSet itemSet;
    public int rotation;
    /**
     * Stored by reference: the array given by setData or by the source Format is kept as is.
     */
    public byte[] data;
    public TimedEntry entry;
    public int startPadding;
    public int endPadding;

    /**
     * Most numeric fields start at -1, offset at Long.MAX_VALUE, ratio at 1.0 and kind at 0;
     * rotation, flags, the paddings and every reference field keep Java's zero or null default.
     */
    public QueryBuilder() {
        this.level = -1;
        this.maxLevel = -1;
        this.capacity = -1;
        this.offset = Long.MAX_VALUE;
        this.width = -1;
        this.height = -1;
        this.rate = -1.0f;
        this.ratio = 1.0f;
        this.mode = -1;
        this.count = -1;
        this.frequency = -1;
        this.encoding = -1;
        this.channel = -1;
        this.kind = 0;
    }

    /**
     * Every field is taken from format; lists, arrays and other objects are shared with it, so
     * changing them in place also changes what format holds.
     */
    public QueryBuilder(Format format) {
        this.id = format.id;
        this.name = format.name;
        this.tag = format.tag;
        this.flags = format.flags;
        this.level = format.level;
        this.maxLevel = format.maxLevel;
        this.description = format.description;
        this.entries = format.entries;
        this.outerType = format.outerType;
        this.innerType = format.innerType;
        this.capacity = format.capacity;
        this.payloads = format.payloads;
        this.itemSet = format.itemSet;
        this.offset = format.offset;
        this.width = format.width;
        this.height = format.height;
        this.rate = format.rate;
        this.rotation = format.rotation;
        this.ratio = format.ratio;
        this.data = format.data;
        this.mode = format.mode;
        this.entry = format.entry;
        this.count = format.count;
        this.frequency = format.frequency;
        this.encoding = format.encoding;
        this.startPadding = format.startPadding;
        this.endPadding = format.endPadding;
        this.channel = format.channel;
        this.kind = format.kind;
    }

    public final Format build() {
        // Format's constructor receives this builder and reads its fields from it.
        return new Format(this);
    }

    public final QueryBuilder setId(int i) {
        // The id is stored as its decimal string, e.g. 42 becomes "42" and -3 becomes "-3".
        this.id = Integer.toString(i);
        return this;
    }

    /**
     * Each setter stores its argument without checks and returns this, so calls can be chained
     * before build.
     */
    public final QueryBuilder setInnerType(String innerType) {
        this.innerType = innerType;
        return this;
    }

    public final QueryBuilder setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
        return this;
    }

    public final QueryBuilder setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public final QueryBuilder setOffset(long offset) {
        this.offset = offset;
        return this;
    }

    public final QueryBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public final QueryBuilder setItemSet(ItemSet itemSet) {
        this.itemSet = itemSet;
        return this;
    }

    public final QueryBuilder setRatio(float ratio) {
        this.ratio = ratio;
        return this;
    }

    public final QueryBuilder setData(byte[] data) {
        this.data = data;
        return this;
    }

    public final QueryBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    public final QueryBuilder setPayloads(List payloads) {
        this.payloads = payloads;
        return this;
    }

    public final QueryBuilder setLevel(int level) {
        this.level = level;
        return this;
    }

    public final QueryBuilder setRotation(int rotation) {
        this.rotation = rotation;
        return this;
    }

    public final QueryBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public final QueryBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public final QueryBuilder setEntry(TimedEntry entry) {
        this.entry = entry;
        return this;
    }
}
