/*
 * A message type with no fields of its own. Its default instance is put in GeneratedMessage2's map
 * when the class loads, and dynamicMethod answers the runtime's requests for it.
 */
package app.core;

/**
 * An entry message of an EntryListMessage's entry list.
 */
public final class ListEntryMessage extends GeneratedMessage2 {
    public static final ListEntryMessage DEFAULT_INSTANCE = new ListEntryMessage();

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The switch is on method - 1. So method 1 returns the byte 1, 3 the schema info, 4 a new
        // empty message and 6 the shared default; any other number, such as 2 or 5, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ListEntryMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        GeneratedMessage2.defaultInstanceMap.put(ListEntryMessage.class, DEFAULT_INSTANCE);
    }
}
