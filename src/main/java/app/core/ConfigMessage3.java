/*
 * A generated-style message with a repeated AdRequestProto list in zzf, a label string, two longs
 * and presence bits in zze. The static helpers change the list copy-on-write through
 * ensureItemsMutable. dynamicMethod picks by opcode among an initialized marker, schema info, a
 * new instance, a ListItemBuilder and the shared default instance.
 */
package app.core;

import java.util.List;

public final class ConfigMessage3 extends GeneratedMessage2 implements HolderBuilderOps {
    /**
     * Created and registered in defaultInstances when the class loads, and handed back by opcode 6
     * and newBuilder.
     */
    public static final ConfigMessage3 DEFAULT_INSTANCE;
    public int zze;
    public long zzi;
    /**
     * Starts as the shared EMPTY list and must be replaced by a mutable copy before any change.
     */
    public TrackedList zzf = ArrayMessageList.EMPTY;
    public String zzg = "";
    public long zzh;
    public int zzj;

    static {
        ConfigMessage3 configMessage3 = new ConfigMessage3();
        DEFAULT_INSTANCE = configMessage3;
        GeneratedMessage2.defaultInstances.put(ConfigMessage3.class, configMessage3);
    }

    public static void setItem(ConfigMessage3 message, int index, AdRequestProto item) {
        // getClass() throws NullPointerException on a null item before the list is touched.
        item.getClass();
        message.ensureItemsMutable();
        message.zzf.set(index, item);
    }

    public static void addItem(ConfigMessage3 message, AdRequestProto item) {
        item.getClass();
        message.ensureItemsMutable();
        message.zzf.add(item);
    }

    public static void addAllItems(ConfigMessage3 message, Iterable iterable) {
        message.ensureItemsMutable();
        ListHelper.addAll(iterable, message.zzf);
    }

    /**
     * Clearing swaps in the shared empty list instead of emptying the current one, so no copy is
     * made.
     */
    public static void clearItems(ConfigMessage3 message) {
        message.zzf = ArrayMessageList.EMPTY;
    }

    public static void removeItem(ConfigMessage3 message, int index) {
        message.ensureItemsMutable();
        message.zzf.remove(index);
    }

    public static ListItemBuilder newBuilder() {
        return (ListItemBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setLabel(ConfigMessage3 message, String label) {
        label.getClass();
        // Presence bit 1 of zze marks the label as set.
        message.zze |= 1;
        message.zzg = label;
    }

    /**
     * Copy-on-write: a list that can't be modified, such as the shared EMPTY one, is replaced by a
     * mutable copy before the caller writes to it.
     */
    public final void ensureItemsMutable() {
        TrackedList list = this.zzf;
        if (!list.isModifiable()) {
            this.zzf = GeneratedMessage2.mutableCopy(list);
        }
    }

    @Override
    public final Object dynamicMethod(int i, Object first, Object second) {
        // The opcode is shifted down by one. For example i=4 gives case 3 and a fresh
        // ConfigMessage3, while i=2 and any opcode outside 1 and 3 to 6 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", AdRequestProto.class, "", "", "", ""};
                MessageSchemaInfo objectSchema = new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
                return objectSchema;
            case 3:
                return new ConfigMessage3();
            case 4:
                return new ListItemBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Tests presence bit 2 of zze.
     */
    public final boolean hasExpiry() {
        return (this.zze & 2) != 0;
    }

    public final List getItemsList() {
        return this.zzf;
    }

    public final long getTimestamp() {
        return this.zzh;
    }

    public final String getLabel() {
        return this.zzg;
    }
}
