/*
 * Protocol-buffer lite message holding a bit field, one string value and unknown-field bytes. The
 * static block builds a single default instance, makes it immutable and registers it in
 * DEFAULT_INSTANCE_MAP under its class.
 */
package app.core;

public final class AdSignalsMessage extends GeneratedMessage2 implements MessageMarker {
    public static final AdSignalsMessage DEFAULT_INSTANCE;
    public int bitField;
    public String value = "";
    public ByteString3 unknownFields = ByteString3.EMPTY;

    static {
        AdSignalsMessage generatedMessageLite = new AdSignalsMessage();
        DEFAULT_INSTANCE = generatedMessageLite;
        generatedMessageLite.makeImmutable();
        DEFAULT_INSTANCE_MAP.put(AdSignalsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int operation, Object firstArg, Object secondArg) {
        // Operation codes start at 1, so code 1 lands on case 0. Code 4 gives a new mutable
        // instance, code 6 gives the shared default, and codes outside 1 to 6 return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                AdSignalsMessage generatedMessageLite = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(generatedMessageLite, "", objects);
            case 3:
                return new AdSignalsMessage();
            case 4:
                return new DefaultPolicy();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
