/** Stand-in for the Mobile Ads SDK's banner load callback: the load ends, the loader is free again, and its slot gets the result. */
package app.core;

public class BannerLoadCallback implements ResultListener2 {
    public final BannerAdLoader owner;
    public final SlotCallback callback;
    public final Object options;
    public final ConfigBuilder6 configBuilder;
    public final Object loader;

    public BannerLoadCallback(BannerAdLoader owner, SlotCallback callback, Object options, ConfigBuilder6 configBuilder, Object loader) {
        this.owner = owner;
        this.callback = callback;
        this.options = options;
        this.configBuilder = configBuilder;
        this.loader = loader;
    }

    @Override
    public void onSuccess(Object value) {
        synchronized (owner) {
            owner.loadFuture = null;
        }
        callback.onResult(value);
    }

    @Override
    public void onFailure(Throwable t) {
        synchronized (owner) {
            owner.loadFuture = null;
        }
        callback.release();
    }
}
