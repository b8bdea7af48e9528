package app.core;

/**
 * Stand-in for the Mobile Ads response info of a loaded ad, built around its remote holder.
 */
public final class ResponseInfoWrapper implements AdLoadInfo {
    public final ResponseHolder holder;

    public ResponseInfoWrapper(ResponseHolder holder) {
        this.holder = holder;
    }
}
