/*
 * When run, sends the owning loader's pipeline an error built from code 4, with both further
 * arguments null.
 */
package app.core;

public final class ErrorReportRunnable implements Runnable {
    public final NativeAdLoader2 owner;

    public ErrorReportRunnable(NativeAdLoader2 callback) {
        this.owner = callback;
    }

    @Override
    public final void run() {
        owner.loaderParams.pipeline.dispatch(RequestErrors.buildError(4, null, null));
    }
}
