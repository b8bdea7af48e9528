/*
 * A lite message with three fields that serves its own metadata through dynamicMethod, which the
 * message runtime calls by method number.
 */
package app.core;

/**
 * A key template message: the type URL of the key manager, the serialized key format it reads,
 * and the number of the output prefix type that keys made from it get.
 */
public final class ClientConfig extends GeneratedMessage2 implements MessageMarker {
    public static final ClientConfig defaultInstance = new ClientConfig();
    public String typeUrl = "";
    public ByteString3 value = ByteString3.EMPTY;
    public int outputPrefixType;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The switch is shifted by one: method 1 returns 1 (initialized), 3 the schema of the
        // three fields, 4 a new empty message, 5 a builder, and 6 the default instance; 2 and any
        // other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(defaultInstance, "",
                        new Object[]{"typeUrl", "value", "outputPrefixType"});
            case 3:
                return new ClientConfig();
            case 4:
                return new ClientConfigBuilder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        // Registers the default instance when the class loads, so the runtime can look it up by
        // class.
        GeneratedMessage2.defaultInstances.put(ClientConfig.class, defaultInstance);
    }
}
