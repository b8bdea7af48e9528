/*
 * On any consent change, whatever the boolean, disposes the ad held by the owning Callback11 if
 * one is set, reading it fresh on each call.
 */
package app.core;

public final class ShutdownListener implements ConsentCallback {
    public final Callback11 owner;

    public ShutdownListener(Callback11 adDisplayCallback) {
        this.owner = adDisplayCallback;
    }

    @Override
    public final void onChanged(boolean z) {
        BaseAd baseAd = owner.ad;
        if (baseAd != null) {
            baseAd.dispose();
        }
    }
}
