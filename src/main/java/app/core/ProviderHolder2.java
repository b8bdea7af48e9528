package app.core;

/**
 * Holds an AdProvider that is created on first use.
 */
public final class ProviderHolder2 {
    public final AdProvider.PrimaryFactory primaryFactory;
    public final AdProvider.SecondaryFactory secondaryFactory;

    public AdProvider instance;

    public ProviderHolder2(AdProvider.PrimaryFactory primary, AdProvider.SecondaryFactory secondary) {
        primaryFactory = primary;
        secondaryFactory = secondary;
    }

    /**
     * Gets the AdProvider, creating it if necessary.
     *
     * @param adManager The manager the new AdProvider is built from,
     * @return The AdProvider established
     */
    public static AdProvider getOrCreate(final ProviderHolder2 holder,
                                         final IAdManager adManager) {
        AdProvider instance;
        // Locking on the holder means the instance is created once, and concurrent callers all get
        // it. Once it exists, later adManager arguments are ignored.
        synchronized (holder) {
            instance = holder.instance;
            if (instance == null) {
                instance = new NativeAdLoaderBridge(adManager);
                holder.instance = instance;
            }
        }
        return instance;
    }
}
