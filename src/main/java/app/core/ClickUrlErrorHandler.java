/*
 * Turns a failure from preparing a click URL into a fallback result. When the report flag is on,
 * the error is logged, and the URL given at construction is always returned.
 */
package app.core;

public final class ClickUrlErrorHandler implements Transformer {
    public final String url;

    public ClickUrlErrorHandler(String url) {
        this.url = url;
    }

    @Override
    public final Object apply(Object input) {
        String url = this.url;
        // The input must be a Throwable, or this cast throws ClassCastException.
        Throwable error = (Throwable) input;
        Config2 flagSet = Config2.instance;
        if ((Boolean) Flags.reportAttestationErrors.get()) {
            ServiceLocator.INSTANCE.adsRuntime.logError(error, "prepareClickUrl.attestation2");
        }
        return url;
    }
}
