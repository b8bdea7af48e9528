/*
 * Receives a loaded RewardedAdPresenter, stores it on its RewardedAdSlot, optionally shares the
 * slot's event listener with it, and starts it. release clears the presenter under the same slot
 * monitor, so storing and clearing never interleave.
 */
package app.core;

/** Stores the loaded presenter on its slot and starts it. */
public final class SessionCallback2 implements SlotCallback {
    public final RewardedAdSlot owner;

    public SessionCallback2(RewardedAdSlot owner) {
        this.owner = owner;
    }

    @Override // app.core.SlotCallback
    public final void onResult(Object obj) {
        RewardedAdSlot slot = this.owner;
        RewardedAdPresenter rewardedAdPresenter = (RewardedAdPresenter) obj;
        synchronized (slot) {
            slot.presenter = rewardedAdPresenter;
            if (((Boolean) Config2.instance.flags.get(FeatureFlags.SHARE_EVENT_SINK)).booleanValue()) {
                ((RewardedAdPresenter) obj).eventSink.listener = slot.eventListener;
            }
            slot.presenter.start();
        }
    }

    @Override // app.core.SlotCallback
    public final void release() {
        RewardedAdSlot slot = this.owner;
        synchronized (slot) {
            slot.presenter = null;
        }
    }
}
