// Stand-in for a Mobile Ads SDK internal: a request result message whose fields these sources never set; only its
// builder (DefaultRequestResult) is used.
package app.core;

public final class RequestResultMessage extends GeneratedMessage2 implements MessageMarker {
    public static final RequestResultMessage DEFAULT_INSTANCE = new RequestResultMessage();

    static {
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstances.put(RequestResultMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new RequestResultMessage();
            case 4:
                return new DefaultRequestResult();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
