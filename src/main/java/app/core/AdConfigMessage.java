/*
 * Defines a message with a long value, an int bit field, a label and unknown-field bytes, and
 * answers framework requests through a numeric selector in dynamicMethod.
 */
package app.core;

public final class AdConfigMessage extends GeneratedMessage2 implements MessageMarker {
    public long value_;
    public int bitField0_;
    public String label_ = "";
    public ByteString3 unknownFields;
    public static final AdConfigMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AdConfigMessage();
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(AdConfigMessage.class, DEFAULT_INSTANCE);
    }

    public AdConfigMessage() {
        this.unknownFields = ByteString3.EMPTY;
    }

    @Override
    public Object dynamicMethod(
            int method,
            Object argument,
            Object extra) {
        // Selectors are shifted by one: 1 returns 1, 3 schema info, 4 a new instance, 5 a
        // ConfigCallback, 6 the default; any other value, 2 included, gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                AdConfigMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objects);
            case 3:
                return new AdConfigMessage();
            case 4:
                return new ConfigCallback();
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
