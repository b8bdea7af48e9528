/*
 * Logs an onSdkImpression event with empty params when an ad result exists, the settings are
 * active and a sink is available.
 */
package app.core;

public final class SdkImpressionNotifier implements Dispatchable2 {
    public final ResultHolder2 ad;
    public final FlagsWrapper settings;

    public SdkImpressionNotifier(ResultHolder2 ad, FlagsWrapper settings) {
        this.ad = ad;
        this.settings = settings;
    }

    @Override
    public final void dispatch() {
        ResultHolder2 resultHolder = this.ad;
        if (resultHolder.getResult() == null)
            return;
        AnalyticsSink sink = resultHolder.getSink();
        AnalyticsSink fallbackSink = resultHolder.getFallbackSink();
        // Prefers the primary sink and falls back to the other one; if both are null, nothing is
        // logged.
        sink = (sink != null) ? sink : ((fallbackSink == null) ? null : fallbackSink);
        if (this.settings.isActive() && sink != null)
            sink.logEvent("onSdkImpression", new EventParams<>());
    }
}
