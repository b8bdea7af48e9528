/*
 * Message type with one shared immutable default instance, registered by class in
 * GeneratedMessage2.DEFAULT_INSTANCES when the class loads.
 */
package app.core;

public final class DefaultMessage4 extends GeneratedMessage2 implements MessageMarker {
    public static final DefaultMessage4 DEFAULT_INSTANCE;
    public int flags;
    public int size;

    static {
        DefaultMessage4 instance = new DefaultMessage4();
        DEFAULT_INSTANCE = instance;
        // The instance is frozen before it is published in the shared map.
        instance.makeImmutable();
        GeneratedMessage2.DEFAULT_INSTANCES.put(DefaultMessage4.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes are shifted down by one: code 4 reaches case 3 and returns a new empty message,
        // code 5 returns a new builder, code 6 the default instance, and code 2 and unknown codes
        // return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                String info = "";
                Object[] objects = {info, info, ValueRangeFilter.instance};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new DefaultMessage4();
            case 4:
                return new MessageBuilder4();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
        return null;
    }
}
