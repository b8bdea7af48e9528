// Stand-in for a Mobile Ads SDK internal: the slot of one preloaded ad in the cache, with its timing
// state. Nothing is preloaded, so a slot holds no request.
package app.core;

public final class CacheSlot {
    public final TimingState timing;
    public AdRequestMessage request;

    public CacheSlot(TimingState timing) {
        this.timing = timing;
    }

    /** Takes the cached request out of the slot. */
    public synchronized AdRequestMessage getRequest() {
        AdRequestMessage taken = request;
        request = null;
        return taken;
    }
}
