package app.core;

/**
 * Stand-in for the Mobile Ads response info of a loaded ad, built around its remote holder.
 */
public final class ResponseInfoWrapper implements AdLoadInfo {
    public final AdSignalsService holder;

    public ResponseInfoWrapper(AdSignalsService holder) {
        this.holder = holder;
    }
}
