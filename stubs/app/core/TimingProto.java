// Stand-in for the Mobile Ads SDK's click timing signal message: five times, each with its presence bit.
package app.core;

public final class TimingProto extends GeneratedMessage2 {
    public static final TimingProto DEFAULT_INSTANCE = new TimingProto();
    /** The message type's factory: create() gives a new builder. */
    public static final TimingProto FACTORY = DEFAULT_INSTANCE;

    public int bitField;
    public long firstTime;
    public long secondTime;
    public long thirdTime;
    public long fourthTime;
    public long fifthTime;

    public TimingProtoBuilder create() {
        return createBuilder();
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new TimingProto();
            case 5:
                return new TimingProtoBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
