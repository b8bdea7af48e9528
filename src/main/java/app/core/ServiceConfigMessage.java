/*
 * A generated-style message with no fields. The static block freezes a single DEFAULT_INSTANCE and
 * registers it with GeneratedMessage2. dynamicMethod answers by operation number.
 */
package app.core;

/** Protobuf message of a service config, built by ServiceConfig; built and read through the generated-message machinery. */
public final class ServiceConfigMessage extends GeneratedMessage2 implements MessageMarker {
    public static final ServiceConfigMessage DEFAULT_INSTANCE;

    static {
        ServiceConfigMessage instance = new ServiceConfigMessage();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
        GeneratedMessage2.defaultInstances.put(ServiceConfigMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Operation 1 gives the byte 1, 3 the schema info, 4 a new message, 5 a new ServiceConfig
        // and 6 the default. Others give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ServiceConfigMessage();
            case 4:
                return new ServiceConfig();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
