/*
 * Asks a result-service adapter to show an ad for a context, choosing the adapter method by the ad
 * format, and may then record an impression on the listener. The adapter must answer true, or show
 * fails with InvalidInputException. Recording can happen only after a successful show.
 */
package app.core;

import android.content.Context;

public final class AdShower implements ConnectionCallback {
    public final IResultService adapter;
    public ImpressionData listener = null;
    public final AdRequestInfo2 config;
    public final AdFormat3 adType;

    public AdShower(AdRequestInfo2 config, IResultService adapter, AdFormat3 adType) {
        this.config = config;
        this.adapter = adapter;
        this.adType = adType;
    }

    public final void show(boolean clockOverridden, Context context, OverlayCallback overlayCallback) throws InvalidInputException {
        boolean b;
        try {
            // the adapter call depends on the ad format's position in its enum
            switch (adType.ordinal()) {
                // Formats at any other position make no adapter call, so b stays false and the
                // show fails below.
                default:
                    b = false;
                    break;
                case 1:
                    b = this.adapter.canDismiss(new ObjectWrapper2<>(context));
                    break;
                case 2:
                    b = this.adapter.isPaused(new ObjectWrapper2<>(context));
                    break;
                case 6:
                    b = this.adapter.isRunning(new ObjectWrapper2<>(context));
            }
        } catch (Throwable throwable) {
            // Any throwable from the adapter, runtime errors included, is wrapped so callers
            // handle only InvalidInputException.
            throw new InvalidInputException(throwable);
        }
        if (!b) {
            throw new InvalidInputException("Adapter failed to show.");
        }
        if (listener == null) {
            return;
        }

        // Records only when the SHOW_ADS flag reads false and the config mode is 2; a true flag or
        // any other mode skips recording.
        if (!(Boolean) FlagRegistry.instance.flagReader.read(FeatureFlags.SHOW_ADS) && config.mode == 2) {
            listener.record();
        }
    }
}
