/*
 * Message type with two string fields, a bit field and a nested payload. Its static initializer
 * creates the shared default instance and registers it by class in
 * GeneratedMessage2.defaultInstances.
 */
package app.core;

public final class SignalMessage extends GeneratedMessage2 implements HolderBuilderOps {
    public static final SignalMessage DEFAULT_INSTANCE;
    /**
     * The strings start as "" rather than null.
     */
    public String adFormat = "";
    public String adUnitName = "";
    public int bitField0;
    public SignalPayload payload;

    static {
        SignalMessage signalMessage = new SignalMessage();
        DEFAULT_INSTANCE = signalMessage;
        GeneratedMessage2.defaultInstances.put(SignalMessage.class, signalMessage);
    }

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The index is shifted by one: i of 4 gives case 3 and a fresh SignalMessage, 5 gives a
        // new builder and 6 the shared default. Unknown indexes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new SignalMessage();
            case 4:
                return new SignalMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
