// Stand-in for a Mobile Ads SDK internal: the listener of the native ad support check an ad
// timeout controller waits on; no check runs here, so it is told of nothing.
package app.core;

public class NativeAdSupportRunnable implements ResultListener2 {
    public final Object owner;

    public NativeAdSupportRunnable(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object value) {
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
