/*
 * Message type with no fields. Its immutable default instance is registered when the class loads
 * and answers the generated dispatch.
 */
package app.core;

/** The message a MessageLiteDefault holds (the public part of its key); empty by default. */
public final class PayloadMessage extends GeneratedMessage2 implements MessageMarker {
    public static final PayloadMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PayloadMessage();
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(PayloadMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Cases are the method number minus one: method 1 returns byte 1, 3 schema info built on
        // the default, 4 a new instance and 6 the default; all others return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PayloadMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
