package app.core;

// Stand-in for a Mobile Ads SDK internal: provides the signal data store.
public final class DataStoreProvider implements ClientListener {
    private final DataStore store = new DataStore();

    @Override
    public DataStore get() {
        return store;
    }
}
