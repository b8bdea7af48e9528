package app.core;

import java.util.Collections;
import java.util.List;

public final class ConfigBuilder5 extends MessageBuilder implements HolderBuilderOps {
    public ConfigBuilder5() {
        super(ConfigMessage9.DEFAULT_INSTANCE);
    }

    public ConfigBuilder5(ConfigBuilderMarker marker) {
        super(ConfigMessage9.DEFAULT_INSTANCE);
    }

    public final ConfigBuilder5 addEntry(EventMessage eventMessage) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9.addEntry((ConfigMessage9) this.message, eventMessage);
        return this;
    }

    public final ConfigBuilder5 clearMode() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ &= -262145;
        configMessage9.mode_ = ConfigMessage9.DEFAULT_INSTANCE.mode_;
        return this;
    }

    public final ConfigBuilder5 clearDefault() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9.clearDefault((ConfigMessage9) this.message);
        return this;
    }

    public final ConfigBuilder5 clearPlatform() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ &= Integer.MAX_VALUE;
        configMessage9.platformDetail_ = ConfigMessage9.DEFAULT_INSTANCE.platformDetail_;
        return this;
    }

    public final ConfigBuilder5 clearPackage() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9.clearPackage((ConfigMessage9) this.message);
        return this;
    }

    public final ConfigBuilder5 clearTag() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ &= -2097153;
        configMessage9.tag_ = ConfigMessage9.DEFAULT_INSTANCE.tag_;
        return this;
    }

    public final ConfigBuilder5 clearStrict() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ &= -131073;
        configMessage9.strict_ = false;
        return this;
    }

    public final ConfigBuilder5 clearStartTime() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ &= -33;
        configMessage9.startTime_ = 0L;
        return this;
    }

    public final ConfigBuilder5 clearEndTime() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ &= -17;
        configMessage9.endTime_ = 0L;
        return this;
    }

    public final ConfigBuilder5 clearLabel() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ &= -65537;
        configMessage9.label_ = ConfigMessage9.DEFAULT_INSTANCE.label_;
        return this;
    }

    public final ConfigBuilder5 clearExtra() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField1_ &= -8193;
        configMessage9.extra_ = ConfigMessage9.DEFAULT_INSTANCE.extra_;
        return this;
    }

    public final ConfigBuilder5 clearOwner() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ &= -268435457;
        configMessage9.owner_ = ConfigMessage9.DEFAULT_INSTANCE.owner_;
        return this;
    }

    public final ConfigBuilder5 setFlag() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ |= 1;
        configMessage9.flag_ = 1;
        return this;
    }

    public final ConfigBuilder5 setAuthor(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9.setAuthor((ConfigMessage9) this.message, str);
        return this;
    }

    public final ConfigBuilder5 setDescription(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9.setDescription((ConfigMessage9) this.message, str);
        return this;
    }

    public final ConfigBuilder5 setRank(int i) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField1_ |= 2;
        configMessage9.rank_ = i;
        return this;
    }

    public final ConfigBuilder5 setCount(int i) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9.setCount((ConfigMessage9) this.message, i);
        return this;
    }

    public final ConfigBuilder5 setLevel(int i) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9.setLevel((ConfigMessage9) this.message, i);
        return this;
    }

    public final ConfigBuilder5 setTitle(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9.setTitle((ConfigMessage9) this.message, str);
        return this;
    }

    public final ConfigBuilder5 setVisible(boolean z) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ |= 8388608;
        configMessage9.visible_ = z;
        return this;
    }

    public final ConfigBuilder5 setScheme(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9.setScheme((ConfigMessage9) this.message, str);
        return this;
    }

    public final ConfigBuilder5 setHost(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9.setHost((ConfigMessage9) this.message, str);
        return this;
    }

    public final ConfigBuilder5 reset() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        int fieldNumber = ConfigMessage9.FIELD_NUMBER;
        throw null;
    }

    public final ConfigBuilder5 setCreatedAt(long j) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ |= 4;
        configMessage9.createdAt_ = j;
        return this;
    }

    public final ConfigBuilder5 setPath(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9.setPath((ConfigMessage9) this.message, str);
        return this;
    }

    public final ConfigBuilder5 setWindow(long j) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField1_ |= 16;
        configMessage9.window_ = j;
        return this;
    }

    public final ConfigBuilder5 setPriority(int i) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ |= 1024;
        configMessage9.priority_ = i;
        return this;
    }

    public final ConfigBuilder5 setDuration(long j) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ |= 2;
        configMessage9.duration_ = j;
        return this;
    }

    public final ConfigBuilder5 setTimeoutDefault() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ |= 32768;
        configMessage9.timeoutDefault_ = 68000L;
        return this;
    }

    public final int getItemCount() {
        return ((ConfigMessage9) this.message).rules_.size();
    }

    public final ConfigBuilder5 setPrefix(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9.setPrefix((ConfigMessage9) this.message, str);
        return this;
    }

    public final ConfigBuilder5 setStartTime(long j) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ |= 32;
        configMessage9.startTime_ = j;
        return this;
    }

    public final ConfigBuilder5 setStrict(boolean z) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ |= 131072;
        configMessage9.strict_ = z;
        return this;
    }

    public final ConfigBuilder5 insertRule(int i, EventMessage eventMessage) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9.insertRule((ConfigMessage9) this.message, i, eventMessage);
        return this;
    }

    public final ConfigBuilder5 setSource(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9.setSource((ConfigMessage9) this.message, str);
        return this;
    }

    public final EventMessage getEntry(int i) {
        return (EventMessage) ((ConfigMessage9) this.message).entries_.get(i);
    }

    public final String getName() {
        return ((ConfigMessage9) this.message).name_;
    }

    public final String getBody() {
        return ((ConfigMessage9) this.message).body_;
    }

    public final ConfigBuilder5 setAccuracy(int i) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ |= 33554432;
        configMessage9.accuracy_ = i;
        return this;
    }

    public final List getRulesList() {
        return Collections.unmodifiableList(((ConfigMessage9) this.message).rules_);
    }

    public final List getItemsList() {
        return Collections.unmodifiableList(((ConfigMessage9) this.message).entries_);
    }

    public final ConfigBuilder5 setSize(long j) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ |= 8;
        configMessage9.size_ = j;
        return this;
    }

    public final ConfigBuilder5 setRule(int i, ListItemBuilder listItemBuilder) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9.setRule((ConfigMessage9) this.message, i, (ConfigMessage3) listItemBuilder.build());
        return this;
    }

    public final ConfigBuilder5 setMethod(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9.setMethod((ConfigMessage9) this.message, str);
        return this;
    }

    public final ConfigBuilder5 setWidth(int i) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ |= 1048576;
        configMessage9.width_ = i;
        return this;
    }

    public final int getRuleCount() {
        return ((ConfigMessage9) this.message).entries_.size();
    }

    public final ConfigBuilder5 setExpiry(long j) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField1_ |= 32;
        configMessage9.expiry_ = j;
        return this;
    }

    public final long getSize() {
        return ((ConfigMessage9) this.message).size_;
    }

    public final ConfigBuilder5 setTimestamp(long j) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ |= 536870912;
        configMessage9.timestamp_ = j;
        return this;
    }

    public final ConfigBuilder5 setTimeoutMs(long j) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ |= 16384;
        configMessage9.timeoutMs_ = j;
        return this;
    }

    public final ConfigBuilder5 setOrigin(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9.setOrigin((ConfigMessage9) this.message, str);
        return this;
    }

    public final ConfigBuilder5 setLabel(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField1_ |= 128;
        configMessage9.secondaryLabel_ = str;
        return this;
    }

    public final ConfigBuilder5 setEndTime(long j) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ |= 16;
        configMessage9.endTime_ = j;
        return this;
    }

    public final long getCreatedAt() {
        return ((ConfigMessage9) this.message).createdAt_;
    }

    public final ConfigBuilder5 setEncoding(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9.setEncoding((ConfigMessage9) this.message, str);
        return this;
    }

    public final ConfigBuilder5 setMaxAge(long j) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ |= 524288;
        configMessage9.maxAge_ = j;
        return this;
    }

    public final ConfigBuilder5 setPlatformAndroid() {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ |= 64;
        configMessage9.platform_ = "android";
        return this;
    }

    public final ConfigMessage3 getRule(int i) {
        return (ConfigMessage3) ((ConfigMessage9) this.message).rules_.get(i);
    }

    public final ConfigBuilder5 addAllEntries(Iterable iterable) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        TrackedList entryList = configMessage9.fieldEntries;
        if (!entryList.isSealed()) {
            configMessage9.fieldEntries = GeneratedMessage2.mutableCopy(entryList);
        }
        Helpers.addAll(iterable, configMessage9.fieldEntries);
        return this;
    }

    public final ConfigBuilder5 setTag(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        configMessage9.bitField0_ |= 2097152;
        configMessage9.tag_ = str;
        return this;
    }

    public final ConfigBuilder5 setAllRules(Iterable iterable) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9.setAllRules((ConfigMessage9) this.message, iterable);
        return this;
    }

    public final ConfigBuilder5 setUnits(String str) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9.setUnits((ConfigMessage9) this.message, str);
        return this;
    }

    public final ConfigBuilder5 addAllItems(Iterable iterable) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9 configMessage9 = (ConfigMessage9) this.message;
        StreamReader2 streamReader2 = configMessage9.items_;
        if (!streamReader2.isMutable()) {
            int size = streamReader2.size();
            configMessage9.items_ = ((MutableList) streamReader2).mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }
        Helpers.addAll(iterable, configMessage9.items_);
        return this;
    }

    public final ConfigBuilder5 setHandler(ListItemBuilder listItemBuilder) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9.setHandler((ConfigMessage9) this.message, (ConfigMessage3) listItemBuilder.build());
        return this;
    }

    public final ConfigBuilder5 setFallback(EventRecordBuilder eventRecordBuilder) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage9.addEntry((ConfigMessage9) this.message, (EventMessage) eventRecordBuilder.build());
        return this;
    }
}
