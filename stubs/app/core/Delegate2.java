package app.core;

import java.util.Set;

// Stand-in for the Mobile Ads SDK's ad-event emitter over a set of listeners: the events go nowhere.
public final class Delegate2 {
    public Delegate2(Set listeners) {
    }

    public void onError(int status) {
    }

    public void onClosed() {
    }

    public void onOpened() {
    }

    public void onLoaded() {
    }

    public void onResumed() {
    }

    public void onClicked() {
    }
}
