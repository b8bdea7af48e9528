/**
 * Stand-in for a Mobile Ads SDK internal: a snapshot of an ad graph's listener sets, handed to the mediation
 * listener proxy as its delegate. No ad is loaded here, so it forwards no event.
 */
package app.core;

import android.os.IBinder;

public class RuntimeSnapshot implements RemoteAudioCallback {
    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onData(AdError3 adError3) {
    }

    @Override
    public void onResult(IdentityService identityService) {
    }

    @Override
    public void onInit() {
    }

    @Override
    public void onStateChanged(int i) {
    }

    @Override
    public void onError(String str) {
    }

    @Override
    public void onConnected(IAdManager iadManager, String str) {
    }

    @Override
    public void onSwitch(int i) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onBuffer(AdError3 adError3) {
    }

    @Override
    public void onRequest(RequestPayload requestPayload) {
    }

    @Override
    public void onDone() {
    }

    @Override
    public void onMessage(int i, String str) {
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
    public void onNameUpdated(String str, String str2) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onFinish() {
    }
}
