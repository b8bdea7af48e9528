/*
 * Generated message holding a Settings submessage, an int flags field and two byte-string fields
 * that start empty. One immutable default instance is built and registered when the class loads,
 * and it is what default lookups return.
 */
package app.core;

public final class SettingsMessage10 extends GeneratedMessage2 implements MessageMarker {
    public static final SettingsMessage10 DEFAULT_INSTANCE;
    public Settings settings;
    public int flags;
    public ByteString3 settingsDefault = ByteString3.EMPTY;
    public ByteString3 settingsTypeInfo = ByteString3.EMPTY;

    static {
        SettingsMessage10 settingsMessage10 = new SettingsMessage10();
        DEFAULT_INSTANCE = settingsMessage10;
        // The default is made immutable before it is registered, so the shared copy cannot change.
        settingsMessage10.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(SettingsMessage10.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object dynamicMethod(int i, Object argument, Object extra) {
        // The index is shifted by one. i=1 gives byte 1, i=3 the schema info, i=4 a new message,
        // i=5 a new DefaultConfig, and i=6 the default instance. i=2 and any other index give
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new SettingsMessage10();
            case 4:
                return new DefaultConfig();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final Settings getSettings() {
        Settings settings = this.settings;
        // A null field means unset, so the shared Settings default is returned instead of null.
        return settings == null ? Settings.DEFAULT_INSTANCE : settings;
    }
}
