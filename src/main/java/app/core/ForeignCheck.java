/*
 * Singleton IntFilter that accepts a value only when FeatureFlags.lookup returns nonzero for it.
 */
package app.core;

public final class ForeignCheck implements IntFilter
{
    public static final IntFilter INSTANCE;
    
    @Override
    public final boolean accept(int value) {
        int result = FeatureFlags.lookup(value);
        return (result != 0);
    }
    
    static {
        INSTANCE = new ForeignCheck();
    }
}
