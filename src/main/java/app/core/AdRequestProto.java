/*
 * Holds a message with a timestamp, ratio, weight, ad unit, token and a list of nested messages of
 * the same type, tracking set fields in a bit mask. The static setters set bit 1 for the ad unit
 * and bit 2 for the token as they store the value. addItems replaces an unmodifiable list with a
 * mutable copy before appending. A shared default instance, registered in the static block, is
 * what dynamicMethod returns and what newBuilder creates builders from.
 */
package app.core;

public final class AdRequestProto extends GeneratedMessage2 implements ProtoMessageContract {
    public static final AdRequestProto DEFAULT_INSTANCE;
    public int bitField;
    public long timestamp;
    public float ratio;
    public double weight;
    public String adUnit_ = "";
    public String token_ = "";
    public TrackedList items_ = TrackedListImpl.EMPTY;

    static {
        AdRequestProto instance = new AdRequestProto();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.DEFAULT_INSTANCES.put(AdRequestProto.class, instance);
    }

    public static void setAdUnit(AdRequestProto message, String adUnit) {
        // getClass() dereferences adUnit, so a null throws NullPointerException before the bit or
        // the field changes.
        adUnit.getClass();
        message.bitField |= 1;
        message.adUnit_ = adUnit;
    }

    public static void setToken(AdRequestProto message, String token) {
        token.getClass();
        message.bitField |= 2;
        message.token_ = token;
    }

    public static void addItems(AdRequestProto message, AdRequestProto item) {
        item.getClass();
        TrackedList items = message.items_;
        // The shared empty list and any frozen list can't be changed in place, so the list is
        // copied before the add.
        if (!items.isModifiable()) {
            message.items_ = ProtoMessage.mutableCopy(items);
        }
        message.items_.add(item);
    }

    public static void clearItems(AdRequestProto message) {
        // Resets to the shared empty list; the bit mask is left as it is.
        message.items_ = TrackedListImpl.EMPTY;
    }

    public static AdRequestProtoBuilder newBuilder() {
        return (AdRequestProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Dispatches on i - 1: i=1 gives 1, i=3 the schema info, i=4 a new empty message, i=5 a
        // builder, i=6 the default instance, and any other value gives null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", AdRequestProto.class});
        }
        if (i2 == 3) {
            return new AdRequestProto();
        }
        if (i2 == 4) {
            return new AdRequestProtoBuilder(null);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    public final boolean hasFlag4() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasFlag2() {
        return (this.bitField & 2) != 0;
    }

    public final String getAdUnit() {
        return this.adUnit_;
    }

    public final String getToken() {
        return this.token_;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasFlag16() {
        return (this.bitField & 16) != 0;
    }
}
