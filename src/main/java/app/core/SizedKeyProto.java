/*
 * A message holding KeySizeParams. The static block registers its frozen default by class, and
 * dynamicMethod serves the machinery's numbered requests.
 */
package app.core;

/** Protobuf message of a key given by its size parameters; built and read through the generated-message machinery. */
public final class SizedKeyProto extends GeneratedMessage2 implements MessageMarker {
    public static final SizedKeyProto DEFAULT_INSTANCE;
    public KeySizeParams params;

    static {
        SizedKeyProto instance = new SizedKeyProto();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
        GeneratedMessage2.defaultInstances.put(SizedKeyProto.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Request 1 yields byte 1, 3 a schema with empty info, 4 a new message and 6 the default;
        // 5 and any other number yield null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SizedKeyProto();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
