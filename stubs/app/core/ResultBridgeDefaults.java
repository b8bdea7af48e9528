// Stand-in for a Mobile Ads SDK internal: a result message whose fields these sources never set; only its
// builder (ResultBridge) is used.
package app.core;

public final class ResultBridgeDefaults extends GeneratedMessage2 implements MessageMarker {
    public static final ResultBridgeDefaults defaultInstance = new ResultBridgeDefaults();

    static {
        defaultInstance.makeImmutable();
        GeneratedMessage2.defaultInstances.put(ResultBridgeDefaults.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new MessageSchemaInfo(defaultInstance, "", new Object[0]);
            case 3:
                return new ResultBridgeDefaults();
            case 4:
                return new ResultBridge();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
