/*
 * A message type with typed sub-message, int, string and list fields, whose static setters store a
 * value and record it in bitField (config 0x200, window 0x400, extra 0x800, label 2).
 * dynamicMethod answers numbered requests for a new instance, a builder, schema info or the shared
 * default. The default is built once in the static initializer, made immutable and registered
 * under this class.
 */
package app.core;

public final class ConfigMessage10 extends GeneratedMessage2 implements MessageMarker {
    /**
     * Shared immutable instance; it is set only in the static initializer.
     */
    public static final ConfigMessage10 DEFAULT_INSTANCE;
    /**
     * Presence bits set by the setters; clearItems leaves them unchanged.
     */
    public int bitField;
    public int version;
    public HeaderMessage header;
    public BodyMessage body;
    public int mode;
    public LayoutMessage layout;
    public ConfigDetails config;
    public WindowMessage window;
    public ListMessage extra;
    public SettingsMessage6 style;
    public DebugSignalsMessage footer;
    public String label = "";
    /**
     * Starts at 1000 for every new instance, including the default.
     */
    public int level = 1000;
    public TrackedList items = ArrayMessageList.EMPTY;

    public static void setConfig(ConfigMessage10 configMessage10, ConfigDetails config) {
        // The getClass call throws NullPointerException on null, so a null config leaves both the
        // field and bit 0x200 unchanged.
        config.getClass();
        configMessage10.config = config;
        configMessage10.bitField |= 0x200;
    }

    public static void setWindow(ConfigMessage10 windowMessage, WindowMessage window) {
        window.getClass();
        windowMessage.window = window;
        windowMessage.bitField |= 0x400;
    }

    public static void setExtra(ConfigMessage10 extraMessage, ListMessage extra) {
        extra.getClass();
        extraMessage.extra = extra;
        extraMessage.bitField |= 0x800;
    }

    public static void setLabel(ConfigMessage10 labelMessage, String label) {
        label.getClass();
        // The bit is set only after the null check above has passed.
        labelMessage.bitField |= 2;
        labelMessage.label = label;
    }

    public static void clearItems(ConfigMessage10 itemsMessage) {
        // Reverts items to the shared empty list instead of clearing the current list in place.
        itemsMessage.items = ArrayMessageList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // The request code is shifted down by one: code 1 answers byte 1, code 3 gives schema
        // info, code 4 a new instance, code 5 a builder and code 6 the default; code 2 and any
        // other code give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", "", ModeVerifier.INSTANCE, "", "", "", "", "", "", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage10();
            case 4:
                return new ListBuilder3(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ConfigMessage10 defaultInstance = new ConfigMessage10();
        DEFAULT_INSTANCE = defaultInstance;
        // Made immutable before it is put in the shared map, so lookups there never see a mutable
        // default.
        defaultInstance.makeImmutable();
        GeneratedMessage2.defaultInstances.put(ConfigMessage10.class, defaultInstance);
    }
}
