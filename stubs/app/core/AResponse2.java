// Stand-in for a Mobile Ads SDK internal: a response message of the SDK; it carries no fields here.
package app.core;

public final class AResponse2 extends GeneratedMessage2 {
    public static final AResponse2 DEFAULT_INSTANCE = new AResponse2();


    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new AResponse2();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(AResponse2.class, DEFAULT_INSTANCE);
    }
}
