// Stand-in for a Mobile Ads SDK internal: when the app set ID cannot be had, the signal goes on
// without it.
package app.core;

public class AppSetIdErrorHandler implements Function<Throwable, PvidBundleAppender> {
    public final AppSetIdSignal signal;

    public AppSetIdErrorHandler(AppSetIdSignal signal) {
        this.signal = signal;
    }

    @Override
    public PvidBundleAppender apply(Throwable error) {
        return new PvidBundleAppender(null, -1);
    }
}
