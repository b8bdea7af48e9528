/*
 * Keeps one immutable default instance, registered by class when the class loads, and answers the
 * generated-message machinery through dynamicMethod.
 */
package app.core;

/** Protobuf message of the SDK's own info in a request message; built and read through the generated-message machinery. */
public final class SdkInfo extends GeneratedMessage2 implements MessageMarker {
    public static final SdkInfo DEFAULT_INSTANCE;
    /** Flags of the SDK build, read by the exception logger. */
    public static int flags;

    static {
        SdkInfo instance = new SdkInfo();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
        GeneratedMessage2.defaultInstances.put(SdkInfo.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes run one above the cases: 1 gives byte 1, 3 a MessageSchemaInfo on the default
        // instance, 4 a new SdkInfo, 6 the default instance, others null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SdkInfo();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
