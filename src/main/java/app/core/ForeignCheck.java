package app.core;

public final class ForeignCheck implements SupportChecker
{
    public static final SupportChecker INSTANCE;
    
    @Override
    public final boolean isSupported(int value) {
        int result = FeatureFlags.lookup(value);
        return (result != 0);
    }
    
    static {
        INSTANCE = new ForeignCheck();
    }
}
