/*
 * Factory that creates a new JsonRequest on each get(). The request is assembled from the
 * background executor, a CacheHolder, an AdRequestParcel and a string, each taken from the stored
 * providers.
 */
package app.core;

public final class ProviderFactory11 implements ClientListener {
    public final Provider5 firstProvider;
    public final Provider5 secondProvider;
    public final Provider5 stringProvider;

    /**
     * The first constructor argument is not stored, so the fields come from arguments two, three
     * and four in that order.
     */
    public ProviderFactory11(Provider5 provider5, Provider5 provider2, Provider5 provider1, Provider5 provider4) {
        this.firstProvider = provider2;
        this.secondProvider = provider1;
        this.stringProvider = provider4;
    }

    @Override
    public final Object get() {
        Executor2 executor2 = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor2);
        CacheHolder cacheHolder = (CacheHolder) this.firstProvider.get();
        // The second provider must be a ContextProvider2, since the parcel comes from its
        // getResult(), not from get().
        AdRequestParcel adRequestParcel = ((ContextProvider2) this.secondProvider).getResult();
        String str = (String) this.stringProvider.get();
        return new JsonRequest(executor2, cacheHolder, adRequestParcel, str);
    }
}
