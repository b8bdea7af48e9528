package app.core;

/** Stand-in for the Mobile Ads store of the last signal collection time and cached value. */
public interface SignalStore {
    long getLastCollectedTime();

    void setLastCollectedTime(long time);

    int getCachedValue();

    void setCachedValue(int value);
}
