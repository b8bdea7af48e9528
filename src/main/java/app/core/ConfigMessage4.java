/*
 * Message type with schema, settings and version fields and a shared default instance registered
 * at class load. The getters fall back to each field type's default instance when a field is
 * unset.
 */
package app.core;

public final class ConfigMessage4 extends GeneratedMessage2 implements MessageMarker {
    public static final ConfigMessage4 defaultInstance;
    public ProtoMessageRecord schema;
    public HmacKeyMessage settings;
    public int version;

    static {
        // The default instance is made immutable before it is registered under this class.
        ConfigMessage4 configMessage4 = new ConfigMessage4();
        defaultInstance = configMessage4;
        configMessage4.makeImmutable();
        GeneratedMessage2.defaultInstances.put(ConfigMessage4.class, defaultInstance);
    }

    public static void setSchema(ConfigMessage4 configMessage4, ProtoMessageRecord protoMessageRecord) {
        if (protoMessageRecord != null) {
            configMessage4.schema = protoMessageRecord;
            return;
        }
        // throw null raises NullPointerException, so a null value is rejected and the field left
        // unchanged.
        throw null;
    }

    public final ProtoMessageRecord getSchema() {
        ProtoMessageRecord protoMessageRecord = this.schema;
        return protoMessageRecord == null ? ProtoMessageRecord.defaultInstance : protoMessageRecord;
    }

    public static void setSettings(ConfigMessage4 configMessage4, HmacKeyMessage settingsMessage) {
        if (settingsMessage != null) {
            configMessage4.settings = settingsMessage;
            return;
        }
        // Same null rejection as setSchema.
        throw null;
    }

    public final HmacKeyMessage getSettings() {
        HmacKeyMessage settingsMessage = this.settings;
        return settingsMessage == null ? HmacKeyMessage.DEFAULT_INSTANCE : settingsMessage;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The operation code is shifted to zero-based: 1 returns the byte 1, 3 the schema info, 4
        // a new empty message, 5 a builder, 6 the default instance, and 2 or any other code null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", "", ""});
            }
            if (i2 != 3) {
                if (i2 == 4) {
                    return new DefaultBuilder(null);
                }
                if (i2 != 5) {
                    return null;
                }
                return defaultInstance;
            }
            return new ConfigMessage4();
        }
        return (byte) 1;
    }
}
