// Stand-in for a Mobile Ads SDK internal: the ad event delegate, the mediation adapter listener
// that an ad's events reach through the listener proxy. No ad loads here, so it passes on nothing.
package app.core;

import android.os.IBinder;

public class AdEventDelegate implements RemoteAudioCallback {
    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onData(AdError3 error) {
    }

    @Override
    public void onResult(IdentityService service) {
    }

    @Override
    public void onInit() {
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onConnected(IAdManager adManager, String name) {
    }

    @Override
    public void onSwitch(int index) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onBuffer(AdError3 error) {
    }

    @Override
    public void onRequest(RequestPayload payload) {
    }

    @Override
    public void onDone() {
    }

    @Override
    public void onMessage(int code, String message) {
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onLoop() {
    }

    @Override
    public void onNameUpdated(String name, String value) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onFinish() {
    }
}
