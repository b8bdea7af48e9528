/** Stand-in for a Mobile Ads SDK internal: an option message (enabled flag and level, with presence bits). */
package app.core;

public final class OptionMessage extends GeneratedMessage2 implements MessageMarker {
    public static final OptionMessage DEFAULT_INSTANCE;
    public int bitField0;
    public boolean enabled;
    public int level;

    static {
        DEFAULT_INSTANCE = new OptionMessage();
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(OptionMessage.class, DEFAULT_INSTANCE);
    }

    public OptionMessageBuilder newBuilder() {
        return new OptionMessageBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new OptionMessage();
            case 4:
                return new OptionMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
