package app.core;

// Stand-in for a Mobile Ads SDK internal: pairs the signal sync state with its data store.
public final class SignalPair {
    public final TokenValue syncState;
    public final DataStore dataStore;

    public SignalPair(TokenValue syncState, DataStore dataStore) {
        this.syncState = syncState;
        this.dataStore = dataStore;
    }
}
