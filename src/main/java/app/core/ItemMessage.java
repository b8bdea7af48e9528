/*
 * A field-less message type: dynamicMethod answers numbered requests from the message base class,
 * and the static block registers the shared default instance under this class.
 */
package app.core;

/**
 * An item message of a RequestMessage's item list.
 */
public final class ItemMessage extends GeneratedMessage2 {
    public static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Request numbers are shifted down by one: 1 gives the byte 1, 3 a schema with no fields,
        // 4 a new instance and 6 the default instance; 5 and any other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ItemMessage();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        GeneratedMessage2.defaultInstanceMap.put(ItemMessage.class, DEFAULT_INSTANCE);
    }
}
