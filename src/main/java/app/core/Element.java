/*
 * Proto message with no fields of its own. Its immutable default is registered when the class
 * loads, and dynamicMethod answers the message runtime's requests.
 */
package app.core;

/** Lite proto message: one element of a repeated message's list; none of its fields is read here. */
public final class Element extends GeneratedMessage2 implements MessageMarker {
    /**
     * Shared immutable default, returned for request 5.
     */
    public static final Element DEFAULT_INSTANCE;

    static {
        Element instance = new Element();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
        GeneratedMessage2.defaultInstances.put(Element.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method - 1 picks the request: 0 gives byte 1, 2 gives empty schema info, 3 a new message
        // and 5 the default; any other value, such as 4, gives null, since this message has no
        // builder.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Element();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
