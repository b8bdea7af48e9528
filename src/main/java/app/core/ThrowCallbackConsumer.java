/*
 * Passes the fixed AdError3 to onFailedToLoad on each callback, which must be a LoadListener.
 */
package app.core;

public final class ThrowCallbackConsumer implements ThrowingConsumer {
    public final AdError3 target;

    public ThrowCallbackConsumer(AdError3 target) {
        this.target = target;
    }

    @Override
    public final void accept(Object callback) {
        AdError3 target = this.target;
        ((LoadListener) callback).onFailedToLoad(target);
    }
}
