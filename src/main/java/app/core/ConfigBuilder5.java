/*
 * Mutable builder over a CollectedBundle message that starts from the bundle's default instance.
 * Every mutator first checks built: if it is set, the mutator calls copyOnWrite and clears the
 * flag. It then edits the message in the inherited message field, either by storing a field
 * together with its presence bit in bitField0_ or bitField1_, or by passing the value to a static
 * CollectedBundle helper. Clear methods remove the presence bit and restore the default instance's
 * value or a zero value. Getters read the current message directly, and the list getters return
 * read-only views. Mutators return this so calls can be chained.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class ConfigBuilder5 extends MessageBuilder implements HolderBuilderOps {
    public ConfigBuilder5() {
        super(CollectedBundle.DEFAULT_INSTANCE);
    }

    /**
     * The marker argument is ignored, so this produces the same default-based state as the
     * no-argument constructor.
     */
    public ConfigBuilder5(ConfigBuilderMarker marker) {
        super(CollectedBundle.DEFAULT_INSTANCE);
    }

    public final ConfigBuilder5 addEntry(EventMessage eventMessage) {
        // This guard is repeated in every mutator: copyOnWrite runs once after a build and built
        // is then cleared, so later edits skip the copy until built is set again.
        if (built) {
            copyOnWrite();
            built = false;
        }
        // Appends through the static helper; setFallback reaches this same helper with a built
        // EventRecordBuilder.
        CollectedBundle.addEntry((CollectedBundle) this.message, eventMessage);
        return this;
    }

    public final ConfigBuilder5 clearMode() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // -262145 is ~(1 << 18), so only presence bit 18 of bitField0_ is cleared before mode_
        // takes the default instance's value.
        configMessage9.bitField0_ &= -262145;
        configMessage9.mode_ = CollectedBundle.DEFAULT_INSTANCE.mode_;
        return this;
    }

    public final ConfigBuilder5 clearDefault() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle.clearDefault((CollectedBundle) this.message);
        return this;
    }

    public final ConfigBuilder5 clearPlatform() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // ANDing with Integer.MAX_VALUE clears only bit 31, the sign bit, of bitField0_, which
        // marks platformDetail_.
        configMessage9.bitField0_ &= Integer.MAX_VALUE;
        configMessage9.platformDetail_ = CollectedBundle.DEFAULT_INSTANCE.platformDetail_;
        return this;
    }

    public final ConfigBuilder5 clearPackage() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle.clearPackage((CollectedBundle) this.message);
        return this;
    }

    public final ConfigBuilder5 clearTag() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // -2097153 is ~(1 << 21), the same bit that setTag sets.
        configMessage9.bitField0_ &= -2097153;
        configMessage9.tag_ = CollectedBundle.DEFAULT_INSTANCE.tag_;
        return this;
    }

    public final ConfigBuilder5 clearStrict() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // -131073 is ~(1 << 17), which undoes setStrict's bit; strict_ is reset to false rather
        // than copied from the default instance.
        configMessage9.bitField0_ &= -131073;
        configMessage9.strict_ = false;
        return this;
    }

    public final ConfigBuilder5 clearStartTime() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // -33 is ~32, which clears bit 5, the bit setStartTime sets; startTime_ goes back to 0.
        configMessage9.bitField0_ &= -33;
        configMessage9.startTime_ = 0L;
        return this;
    }

    public final ConfigBuilder5 clearEndTime() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // -17 is ~16, which clears bit 4, the bit setEndTime sets.
        configMessage9.bitField0_ &= -17;
        configMessage9.endTime_ = 0L;
        return this;
    }

    public final ConfigBuilder5 clearLabel() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // -65537 is ~(1 << 16). This resets label_, not secondaryLabel_, which is the field
        // setLabel writes.
        configMessage9.bitField0_ &= -65537;
        configMessage9.label_ = CollectedBundle.DEFAULT_INSTANCE.label_;
        return this;
    }

    public final ConfigBuilder5 clearExtra() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // -8193 is ~(1 << 13), applied to the second bit word, bitField1_.
        configMessage9.bitField1_ &= -8193;
        configMessage9.extra_ = CollectedBundle.DEFAULT_INSTANCE.extra_;
        return this;
    }

    public final ConfigBuilder5 clearOwner() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // -268435457 is ~(1 << 28), so only bit 28 is cleared.
        configMessage9.bitField0_ &= -268435457;
        configMessage9.owner_ = CollectedBundle.DEFAULT_INSTANCE.owner_;
        return this;
    }

    public final ConfigBuilder5 setFlag() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // Sets presence bit 0 and stores the fixed value 1; no argument can choose a different
        // value.
        configMessage9.bitField0_ |= 1;
        configMessage9.flag_ = 1;
        return this;
    }

    public final ConfigBuilder5 setAuthor(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle.setAuthor((CollectedBundle) this.message, str);
        return this;
    }

    public final ConfigBuilder5 setDescription(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle.setDescription((CollectedBundle) this.message, str);
        return this;
    }

    public final ConfigBuilder5 setRank(int i) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // The presence bit for rank is bit 1 of bitField1_, not of bitField0_.
        configMessage9.bitField1_ |= 2;
        configMessage9.rank_ = i;
        return this;
    }

    public final ConfigBuilder5 setCount(int i) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle.setCount((CollectedBundle) this.message, i);
        return this;
    }

    public final ConfigBuilder5 setLevel(int i) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle.setLevel((CollectedBundle) this.message, i);
        return this;
    }

    public final ConfigBuilder5 setTitle(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle.setTitle((CollectedBundle) this.message, str);
        return this;
    }

    public final ConfigBuilder5 setVisible(boolean z) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // 8388608 is 1 << 23. The bit is set even when z is false, so presence and value are
        // tracked separately.
        configMessage9.bitField0_ |= 8388608;
        configMessage9.visible_ = z;
        return this;
    }

    public final ConfigBuilder5 setScheme(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle.setScheme((CollectedBundle) this.message, str);
        return this;
    }

    public final ConfigBuilder5 setHost(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle.setHost((CollectedBundle) this.message, str);
        return this;
    }

    public final ConfigBuilder5 reset() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        int fieldNumber = CollectedBundle.FIELD_NUMBER;
        throw null;
    }

    public final ConfigBuilder5 setCreatedAt(long j) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // 4 is bit 2; getCreatedAt reads createdAt_ back without checking the bit.
        configMessage9.bitField0_ |= 4;
        configMessage9.createdAt_ = j;
        return this;
    }

    public final ConfigBuilder5 setPath(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle.setPath((CollectedBundle) this.message, str);
        return this;
    }

    public final ConfigBuilder5 setWindow(long j) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // 16 marks bit 4 of bitField1_; in bitField0_ the same value belongs to endTime_, so which
        // word is used matters.
        configMessage9.bitField1_ |= 16;
        configMessage9.window_ = j;
        return this;
    }

    public final ConfigBuilder5 setPriority(int i) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // 1024 is 1 << 10.
        configMessage9.bitField0_ |= 1024;
        configMessage9.priority_ = i;
        return this;
    }

    public final ConfigBuilder5 setDuration(long j) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // Bit 1 of bitField0_; bit 1 of bitField1_ belongs to rank.
        configMessage9.bitField0_ |= 2;
        configMessage9.duration_ = j;
        return this;
    }

    public final ConfigBuilder5 setTimeoutDefault() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // Sets bit 15 (32768) and stores the fixed value 68000; setTimeoutMs sets bit 14 and
        // stores a value chosen by the caller.
        configMessage9.bitField0_ |= 32768;
        configMessage9.timeoutDefault_ = 68000L;
        return this;
    }

    public final int getItemCount() {
        // Counts entries_, the same list that getEntry and getItemsList read; addAllItems and
        // addAllEntries fill items_ and fieldEntries instead.
        return ((CollectedBundle) this.message).entries_.size();
    }

    public final ConfigBuilder5 setPrefix(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle.setPrefix((CollectedBundle) this.message, str);
        return this;
    }

    public final ConfigBuilder5 setStartTime(long j) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        configMessage9.bitField0_ |= 32;
        configMessage9.startTime_ = j;
        return this;
    }

    public final ConfigBuilder5 setStrict(boolean z) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // 131072 is 1 << 17, the bit that clearStrict removes.
        configMessage9.bitField0_ |= 131072;
        configMessage9.strict_ = z;
        return this;
    }

    public final ConfigBuilder5 insertRule(int i, EventMessage eventMessage) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        // The index is passed through unchanged; CollectedBundle.insertRule decides how
        // out-of-range values are handled.
        CollectedBundle.insertRule((CollectedBundle) this.message, i, eventMessage);
        return this;
    }

    public final ConfigBuilder5 setSource(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle.setSource((CollectedBundle) this.message, str);
        return this;
    }

    public final EventMessage getEntry(int i) {
        // List.get throws IndexOutOfBoundsException when i is outside 0 to getItemCount() minus 1.
        return (EventMessage) ((CollectedBundle) this.message).entries_.get(i);
    }

    public final String getName() {
        return ((CollectedBundle) this.message).name_;
    }

    public final String getBody() {
        return ((CollectedBundle) this.message).body_;
    }

    public final ConfigBuilder5 setAccuracy(int i) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // 33554432 is 1 << 25.
        configMessage9.bitField0_ |= 33554432;
        configMessage9.accuracy_ = i;
        return this;
    }

    public final List getRulesList() {
        // Wraps the current rules_ list rather than copying it; any write through the view throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(((CollectedBundle) this.message).rules_);
    }

    public final List getItemsList() {
        // The same kind of read-only wrapper, over entries_.
        return Collections.unmodifiableList(((CollectedBundle) this.message).entries_);
    }

    public final ConfigBuilder5 setSize(long j) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // Bit 3; getSize returns size_ whatever the state of this bit.
        configMessage9.bitField0_ |= 8;
        configMessage9.size_ = j;
        return this;
    }

    public final ConfigBuilder5 setRule(int i, ListItemBuilder listItemBuilder) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        // The item builder is built at call time and the result is cast to ConfigMessage3, so a
        // build of any other type throws ClassCastException.
        CollectedBundle.setRule((CollectedBundle) this.message, i, (ConfigMessage3) listItemBuilder.build());
        return this;
    }

    public final ConfigBuilder5 setMethod(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle.setMethod((CollectedBundle) this.message, str);
        return this;
    }

    public final ConfigBuilder5 setWidth(int i) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // 1048576 is 1 << 20.
        configMessage9.bitField0_ |= 1048576;
        configMessage9.width_ = i;
        return this;
    }

    public final int getRuleCount() {
        // Counts rules_, the list that getRule and getRulesList read.
        return ((CollectedBundle) this.message).rules_.size();
    }

    public final ConfigBuilder5 setExpiry(long j) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // 32 marks bit 5 of bitField1_; in bitField0_ the value 32 is startTime_'s bit.
        configMessage9.bitField1_ |= 32;
        configMessage9.expiry_ = j;
        return this;
    }

    public final long getSize() {
        return ((CollectedBundle) this.message).size_;
    }

    public final ConfigBuilder5 setTimestamp(long j) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // 536870912 is 1 << 29.
        configMessage9.bitField0_ |= 536870912;
        configMessage9.timestamp_ = j;
        return this;
    }

    public final ConfigBuilder5 setTimeoutMs(long j) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // 16384 is 1 << 14.
        configMessage9.bitField0_ |= 16384;
        configMessage9.timeoutMs_ = j;
        return this;
    }

    public final ConfigBuilder5 setOrigin(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle.setOrigin((CollectedBundle) this.message, str);
        return this;
    }

    public final ConfigBuilder5 setLabel(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // Writes secondaryLabel_ under bit 7 (128) of bitField1_; label_ and its bit 16 in
        // bitField0_, which clearLabel resets, are left unchanged.
        configMessage9.bitField1_ |= 128;
        configMessage9.secondaryLabel_ = str;
        return this;
    }

    public final ConfigBuilder5 setEndTime(long j) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // 16 is bit 4, which clearEndTime clears again.
        configMessage9.bitField0_ |= 16;
        configMessage9.endTime_ = j;
        return this;
    }

    public final long getCreatedAt() {
        return ((CollectedBundle) this.message).createdAt_;
    }

    public final ConfigBuilder5 setEncoding(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle.setEncoding((CollectedBundle) this.message, str);
        return this;
    }

    public final ConfigBuilder5 setMaxAge(long j) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        configMessage9.bitField0_ |= 524288;
        // 524288 is 1 << 19.
        configMessage9.maxAge_ = j;
        return this;
    }

    public final ConfigBuilder5 setPlatformAndroid() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // Sets bit 6 (64) and fixes platform_ to the literal "android"; clearPlatform clears bit
        // 31 and platformDetail_, not this field.
        configMessage9.bitField0_ |= 64;
        configMessage9.platform_ = "android";
        return this;
    }

    public final ConfigMessage3 getRule(int i) {
        // The element is cast to ConfigMessage3; an out-of-range i throws
        // IndexOutOfBoundsException.
        return (ConfigMessage3) ((CollectedBundle) this.message).rules_.get(i);
    }

    public final ConfigBuilder5 addAllEntries(Iterable iterable) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        TrackedList entryList = configMessage9.fieldEntries;
        // If fieldEntries reports that it cannot be modified, it is replaced with a copy from
        // GeneratedMessage2.mutableCopy before ListHelper.addAll appends the iterable.
        if (!entryList.isModifiable()) {
            configMessage9.fieldEntries = GeneratedMessage2.mutableCopy(entryList);
        }
        ListHelper.addAll(iterable, configMessage9.fieldEntries);
        return this;
    }

    public final ConfigBuilder5 setTag(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        // 2097152 is 1 << 21, the bit that clearTag removes.
        configMessage9.bitField0_ |= 2097152;
        configMessage9.tag_ = str;
        return this;
    }

    public final ConfigBuilder5 setAllRules(Iterable iterable) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle.setAllRules((CollectedBundle) this.message, iterable);
        return this;
    }

    public final ConfigBuilder5 setUnits(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle.setUnits((CollectedBundle) this.message, str);
        return this;
    }

    public final ConfigBuilder5 addAllItems(Iterable iterable) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        CollectedBundle configMessage9 = (CollectedBundle) this.message;
        StreamReader2 streamReader2 = configMessage9.items_;
        // An immutable items_ is replaced by a mutable copy whose capacity is double the current
        // size, or 10 when empty: 4 elements give capacity 8, and 0 elements give 10.
        if (!streamReader2.isMutable()) {
            int size = streamReader2.size();
            configMessage9.items_ = ((MutableList) streamReader2).mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }
        ListHelper.addAll(iterable, configMessage9.items_);
        return this;
    }

    public final ConfigBuilder5 setHandler(ListItemBuilder listItemBuilder) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        // Builds the item builder and casts the result to ConfigMessage3 before delegating to the
        // helper.
        CollectedBundle.setHandler((CollectedBundle) this.message, (ConfigMessage3) listItemBuilder.build());
        return this;
    }

    public final ConfigBuilder5 setFallback(EventRecordBuilder eventRecordBuilder) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        // Although named setFallback, this builds the record builder and appends the result
        // through addEntry, exactly as addEntry(EventMessage) does.
        CollectedBundle.addEntry((CollectedBundle) this.message, (EventMessage) eventRecordBuilder.build());
        return this;
    }
}
