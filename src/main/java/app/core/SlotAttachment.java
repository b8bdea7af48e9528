/*
 * Installs a delivered ad into its owner and clears it again on release. Both happen under the
 * owner's lock, so they do not interleave with other code synchronized on the same owner.
 */
package app.core;

public final class SlotAttachment implements SlotCallback {
    public final SlotOwner owner;

    public SlotAttachment(SlotOwner slotOwner) {
        this.owner = slotOwner;
    }

    @Override
    public final void onResult(Object obj) {
        InterstitialAdWrapper2 interstitialAdWrapper2 = (InterstitialAdWrapper2) obj;
        synchronized (this.owner) {
            this.owner.currentAd = interstitialAdWrapper2;
            // onAttached is called while the owner's lock is still held.
            this.owner.currentAd.onAttached();
        }
    }

    @Override
    public final void release() {
        synchronized (this.owner) {
            this.owner.currentAd = null;
        }
    }
}
