/*
 * Defines a message with no fields of its own: the static block freezes its default instance and
 * registers it by class, and dynamicMethod returns what the machinery asks for by number.
 */
package app.core;

/** Protobuf message of a signal's config, as SignalConfigBuilder builds it; built and read through the generated-message machinery. */
public final class SignalConfigMessage extends GeneratedMessage2 implements MessageMarker {
    public static final SignalConfigMessage DEFAULT_INSTANCE;

    static {
        SignalConfigMessage instance = new SignalConfigMessage();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
        GeneratedMessage2.defaultInstances.put(SignalConfigMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Request 1 reports the message as initialized (byte 1), 3 gives the schema, 4 a new
        // instance and 6 the default. Request 5 returns null here, so no builder comes from this
        // path; 2, 7 and any other number also return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SignalConfigMessage();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
