/*
 * Pauses an ad asset and then returns the result held by the captured result source. The
 * function's input is ignored.
 */
package app.core;

public final class PauseResumeFunction implements Function {
    public final AdAsset asset;
    public final AdRequestInfo2 requestInfo;
    public final AdResultSource resultSource;

    public PauseResumeFunction(RequestHandler3 requestHandler3, AdAsset adAsset, AdRequestInfo2 adRequestInfo2, AdResultSource adResultSource) {
        this.asset = adAsset;
        this.requestInfo = adRequestInfo2;
        this.resultSource = adResultSource;
    }

    @Override
    public final Object apply(Object obj) {
        AdAsset asset = this.asset;
        AdRequestInfo2 requestInfo = this.requestInfo;
        AdResultSource resultSource = this.resultSource;
        // Synchronized requests reset the asset's state first, before any pause step runs.
        if (requestInfo.isSynchronized) {
            asset.resetState();
        }
        // beforePause always runs before onPause, in that fixed order.
        asset.beforePause();
        asset.onPause();
        return resultSource.getResult();
    }
}
