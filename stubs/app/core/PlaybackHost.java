/** Stand-in for the Mobile Ads SDK's ad web view future: completes with its ad view once the view reports it has loaded. */
package app.core;

public class PlaybackHost extends SettableFutureWrapper {
    /** The ad view the future completes with; result, state and currentState name the same value. */
    public final AdAsset result;
    public final AdAsset state;
    public final AdAsset currentState;

    public PlaybackHost(AdAsset asset) {
        this.result = asset;
        this.state = asset;
        this.currentState = asset;
    }

    public final void complete(Object value) {
        setValue(value);
    }

    public final void update(Object value) {
        setValue(value);
    }

    public final void applyState(Object value) {
        setValue(value);
    }
}
