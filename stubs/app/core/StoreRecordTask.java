package app.core;

/** Stand-in for the Mobile Ads SDK's task that stores a tracking url record for a later ping: nothing is stored or pinged. */
public final class StoreRecordTask implements Runnable {
    public final AdActionHandler store;
    public final CachedRecord record;

    public StoreRecordTask(AdActionHandler store, CachedRecord record) {
        this.store = store;
        this.record = record;
    }

    @Override
    public void run() {
    }
}
