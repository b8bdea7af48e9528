/*
 * Message with an int flags field and a nested settings message; its own default instance is
 * registered in the shared map under this class. getSettings substitutes the nested type's default
 * when the field is unset. dynamicMethod answers runtime requests by operation code.
 */
package app.core;

public final class ProtoSettingsMessage extends GeneratedMessage2 implements MessageMarker {
    public static final ProtoSettingsMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ProtoSettingsMessage();
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(ProtoSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public int flags;
    public ProtoLiteMessage2 settings;

    public ProtoSettingsMessage() { }

    /** Sets the params (the settings message); null is refused. */
    public static void setParams(ProtoSettingsMessage message, ProtoLiteMessage2 params) {
        params.getClass();
        message.settings = params;
    }

    @Override
    public final Object dynamicMethod(int op, Object a, Object b) {
        // The switch is on op - 1. Op 1 returns the byte 1, op 3 the schema info, op 4 a new
        // message, op 5 a builder and op 6 the default instance. Op 2 and every other value return
        // null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] elements = new Object[]{"", ""};
                return new MessageSchemaInfo(ProtoSettingsMessage.DEFAULT_INSTANCE, "", elements);
            case 3:
                return new ProtoSettingsMessage();
            case 4:
                return new ProtoSettingsBuilder((BuilderToken) null);
            case 5:
                return ProtoSettingsMessage.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final ProtoLiteMessage2 getSettings() {
        ProtoLiteMessage2 result = this.settings;
        // A read never returns null, because an unset field yields the nested type's default
        // instance.
        return result == null ? ProtoLiteMessage2.DEFAULT_INSTANCE : result;
    }

    public static void setSettings(ProtoSettingsMessage message, ProtoLiteMessage2 settings) {
        // Null check
        settings.getClass();
        message.settings = settings;
    }
}
