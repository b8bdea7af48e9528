/** Stand-in for a Mobile Ads SDK internal: an empty request message (EmptyRequest3 builds it). */
package app.core;

public final class RequestInfoMessage extends GeneratedMessage2 implements MessageMarker {
    public static final RequestInfoMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RequestInfoMessage();
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(RequestInfoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RequestInfoMessage();
            case 4:
                return new EmptyRequest3();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
