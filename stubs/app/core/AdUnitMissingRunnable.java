// Stand-in for a Mobile Ads SDK internal: run when a native ad is loaded without an ad unit id; it
// reports the load as an invalid request to the loader's pipeline, as ErrorReportRunnable reports a
// missing app id.
package app.core;

public class AdUnitMissingRunnable implements Runnable {
    public final NativeAdLoader2 owner;

    public AdUnitMissingRunnable(NativeAdLoader2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.loaderParams.pipeline.dispatch(RequestErrors.buildError(1, null, null));
    }
}
