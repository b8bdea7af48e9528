/*
 * Function used as an error handler: it casts its input to Exception, reports it under the tag
 * TrustlessTokenSignal through an AdErrorReporter built from the handler's app context and config,
 * and returns null.
 */
package app.core;

public final class TokenErrorHandler implements Function
{
    public final TimedFetchTask handler;

    public TokenErrorHandler(final TimedFetchTask handler) {
        this.handler = handler;
    }

    @Override
    public final Object apply(final Object o) {
        final TimedFetchTask handler = this.handler;
        final Exception ex = (Exception)o;
        final AdsRuntime config = handler.config;
        AdErrorReporter.create(config.appContext, config.config).report(ex, "TrustlessTokenSignal");

        return null;
    }
}
