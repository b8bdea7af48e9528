/*
 * A lite message whose static block builds, freezes and registers one default instance by class.
 */
package app.core;

/** Lite proto message: the extra data of a lite message; none of its fields is read here. */
public final class ExtraData extends GeneratedMessage2 implements MessageMarker {
    public static final ExtraData DEFAULT_INSTANCE;

    static {
        ExtraData instance = new ExtraData();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
        GeneratedMessage2.defaultInstances.put(ExtraData.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Unlike EventListMessage it has no case 4, so a request for a builder gives null, as do
        // shifted code 1 and any code past 5.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ExtraData();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
