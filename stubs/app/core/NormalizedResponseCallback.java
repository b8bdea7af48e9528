// Stand-in for a Mobile Ads SDK internal: told of a normalised ad response (or of its failure); no
// ad is served here, so it does nothing with either.
package app.core;

public class NormalizedResponseCallback implements ResultListener2 {
    public NormalizedResponseCallback(Object... values) {
    }

    @Override
    public void onSuccess(Object value) {
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
