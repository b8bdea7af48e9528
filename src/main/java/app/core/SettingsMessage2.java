/*
 * Message with name, count, label and payload fields and one shared immutable default instance.
 * bitField0 records which setters ran, 2 for name and 8 for payload. The static setters throw
 * NullPointerException on null before changing anything, and dynamicMethod answers the runtime's
 * numbered requests.
 */
package app.core;

public final class SettingsMessage2 extends GeneratedMessage2 implements MessageMarker {

    public static final SettingsMessage2 defaultInstance = new SettingsMessage2();
    public int bitField0;
    public String name = "";
    public int count;
    public String label = "";
    public SettingsMessage11 payload;

    static {
        // The default is frozen and registered under its class when the class loads.
        defaultInstance.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(SettingsMessage2.class, defaultInstance);
    }

    public SettingsMessage2() {
    }

    public static void setPayload(SettingsMessage2 settingsMessage2, SettingsMessage11 strategy) {
        if (strategy != null) {
            settingsMessage2.payload = strategy;
            settingsMessage2.bitField0 |= 8;
            return;
        }
        throw new NullPointerException();
    }

    public static void setName(SettingsMessage2 config, String name) {
        if (name != null) {
            config.bitField0 |= 2;
            config.name = name;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // After subtracting one: 0 gives byte 1, 2 the schema info, 3 a new instance, 4 a builder,
        // 5 the default instance, and anything else null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 == 3) {
                    return new SettingsMessage2();
                }
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return defaultInstance;
                }
                return new SettingsMessage2Builder(null);
            }
            return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", "", Converters.INSTANCE, "", "", ""});
        }
        return Byte.valueOf((byte) 1);
    }

    /** The message's wire bytes, as the connector sends them in its event parcel. */
    public final byte[] getSettings() {
        return toByteArray();
    }
}
