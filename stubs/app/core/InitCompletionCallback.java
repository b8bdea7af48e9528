// Stand-in for a Mobile Ads SDK internal: told when the SDK's initialisation future completes; the
// initialiser's own callbacks record the outcome, so this adds nothing.
package app.core;

public class InitCompletionCallback implements ResultListener2 {
    public final MobileAdsInitializer initializer;

    public InitCompletionCallback(MobileAdsInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void onSuccess(Object value) {
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
