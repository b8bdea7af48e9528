/*
 * Protocol-buffer style message with a version, a name, flags and a list of values. Its shared
 * default instance is created and made immutable in a static block and registered with
 * GeneratedMessage2. dynamicMethod answers numbered requests from the base class: an
 * initialization flag, null, schema info built with SettingsEntry and FieldType, a new message, a
 * new builder or the default instance.
 */
package app.core;

public final class SettingsProto extends GeneratedMessage2 implements
        MessageMarker {

    public static final SettingsProto DEFAULT_INSTANCE;
    public int version;
    public String name = "";
    public int flags;
    /**
     * Starts as the shared empty list until values are set.
     */
    public TrackedList values = TrackedListImpl.EMPTY;

    static {
        DEFAULT_INSTANCE = new SettingsProto();
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstances.put(SettingsProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(
            int methodToInvoke,
            Object arg0,
            Object arg1) {
        // Request codes start at 1, so subtracting one maps them to cases 0 to 5; any other code
        // returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {
                        "",
                        "",
                        "",
                        SettingsEntry.class,
                        "",
                        FieldType.INSTANCE
                };
                return new MessageSchemaInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new SettingsProto();
            case 4:
                return new SettingsProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
