// Stand-in for a Firebase Analytics (app measurement) internal: the audience result message (its
// count, its flag, the previous and the new filter results).
package app.core;

public final class AudienceResult extends GeneratedMessage2 {
    public static final AudienceResult DEFAULT_INSTANCE;

    public int bitField0;

    public int count;

    public boolean flag;

    public ResultData previousData;

    public ResultData data;

    static {
        AudienceResult instance = new AudienceResult();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(AudienceResult.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AudienceResult();
            case 4:
                return new AudienceResultBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
