/*
 * Defines a message type with a source and settings. Changes go through static setters that record
 * set fields in bitField. dynamicMethod answers the runtime's requests by number, and the static
 * block registers the default instance.
 */
package app.core;

/**
 * A layout entry of a configuration message: the source it was loaded from and its settings.
 */
public final class LayoutMessage extends GeneratedMessage2 {
    public static final LayoutMessage DEFAULT_INSTANCE = new LayoutMessage();
    public ConfigSource source;
    public GeneratedMessage2 settings;
    public int bitField;

    public static void setSource(LayoutMessage message, ConfigSource source) {
        // getClass on a null source throws NullPointerException, so null is refused before
        // anything is stored.
        source.getClass();
        message.source = source;
        // Bit 1 of bitField marks the source as set.
        message.bitField |= 1;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Dispatch is on method minus 1. Method 1 gives the byte 1, 3 a schema info over the
        // default instance with no entries, 4 a new empty message, 5 a new ItemBuilder33, 6 the
        // shared default instance, and any other number null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new LayoutMessage();
            case 4:
                return new ItemBuilder33();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // The default instance is entered in the shared map when the class loads, under this class
        // as key.
        GeneratedMessage2.defaultInstanceMap.put(LayoutMessage.class, DEFAULT_INSTANCE);
    }
}
