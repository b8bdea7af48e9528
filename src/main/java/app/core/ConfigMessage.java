/*
 * Message type holding a status code, an option and metadata, dispatching through dynamicMethod in
 * protobuf-lite style. The static block creates the single DEFAULT_INSTANCE, freezes it with
 * makeImmutable and registers it in the shared defaultInstanceMap so lookups by class find it.
 */
package app.core;

public final class ConfigMessage extends GeneratedMessage2 implements MessageLiteOrBuilder {
    public static final ConfigMessage DEFAULT_INSTANCE;

    public int unknownFlags;
    public int status;
    public CuiPing metadata;

    public ConfigMessage() {
    }

    public OptionMessage option;

    public static void setOption(ConfigMessage configMessage, OptionMessage option) {
        // getClass() throws NullPointerException on a null option before the field is assigned.
        option.getClass();
        configMessage.option = option;
    }

    public static void setStatus(ConfigMessage configMessage, int i) {
        configMessage.status = StatusConverter.fromNumber(i);
    }

    @Override
    public final Object dynamicMethod(int method, Object obj, Object obj2) {
        // The switch is offset by one: method 1 returns 1, methods 3 to 6 return schema info, a
        // new instance, a builder and the default instance, and method 2 or any other value
        // returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigMessage();
            case 4:
                return new EmptyProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getStatus() {
        int forNumber = StatusConverter.toNumber(status);
        // A converted value of 0 is reported as 1, so this never returns 0.
        return forNumber == 0 ? 1 : forNumber;
    }

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        configMessage.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(ConfigMessage.class, configMessage);
    }
}
