/*
 * Holds a message's name, times and item list, with static helpers that change a message in place.
 * The item list starts as the shared TrackedListImpl.EMPTY. Before any add, insert or remove,
 * ensureItemsMutable replaces it with a mutable copy whenever the current list says it is not
 * modifiable. Bit 1 of bitField0_ records that a name was set.
 */
package app.core;

/**
 * A list message: its name, its start time and duration, and its item messages.
 */
public final class ListItem extends GeneratedMessage2 {
    public static final ListItem DEFAULT_INSTANCE = new ListItem();
    public String name = "";
    public long startTime;
    public long duration;
    public TrackedList items = TrackedListImpl.EMPTY;
    public int bitField0_;

    public static void setName(ListItem message, String name) {
        // getClass() throws NullPointerException for a null name before any field is touched.
        name.getClass();
        message.bitField0_ |= 1;
        message.name = name;
    }

    public static void ensureItemsMutable(ListItem message) {
        if (!message.items.isModifiable()) {
            message.items = GeneratedMessage2.mutableCopy(message.items);
        }
    }

    public static void addItem(ListItem message, Object item) {
        // A null item is refused the same way, before the list is copied.
        item.getClass();
        ensureItemsMutable(message);
        message.items.add(item);
    }

    public static void insertItem(ListItem message, int index, Object item) {
        item.getClass();
        ensureItemsMutable(message);
        message.items.add(index, item);
    }

    public static void removeItem(ListItem message, int index) {
        ensureItemsMutable(message);
        message.items.remove(index);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ListItem();
            case 4:
                // Unlike the other message types here, this one also answers method 5, with a new
                // ListItemBuilder.
                return new ListItemBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        GeneratedMessage2.defaultInstanceMap.put(ListItem.class, DEFAULT_INSTANCE);
    }
}
