package app.core;

// Stand-in for a Mobile Ads SDK internal: pairs the signal sync state with its data store.
public final class SignalPair {
    public final SyncState2 syncState;
    public final DataStore dataStore;

    public SignalPair(SyncState2 syncState, DataStore dataStore) {
        this.syncState = syncState;
        this.dataStore = dataStore;
    }
}
