/*
 * The static block freezes the default instance and registers it under SignalPayload.class before
 * use; dynamicMethod answers the machinery's numbered requests.
 */
package app.core;

/** Protobuf message of the payload of a signal message; built and read through the generated-message machinery. */
public final class SignalPayload extends GeneratedMessage2 implements MessageMarker {
    public static final SignalPayload DEFAULT_INSTANCE;

    static {
        SignalPayload instance = new SignalPayload();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
        GeneratedMessage2.defaultInstances.put(SignalPayload.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Request 1 gives byte 1 (initialized), 3 a schema with empty info, 4 a new payload and 6
        // the default; 5 and every other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SignalPayload();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
