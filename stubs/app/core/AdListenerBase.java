// Stand-in for a Mobile Ads SDK internal: the remote ad load listener; every call does nothing here.
package app.core;

public abstract class AdListenerBase {
    public void onProgress(int progress) {
    }

    public void onAdSuccess(AdServiceInterface ad) {
    }

    public void onAdFailure(AdError3 error) {
    }
}
