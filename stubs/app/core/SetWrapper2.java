package app.core;

import java.util.Set;

// Stand-in for the Mobile Ads SDK's impression/refresh listener set: the calls do nothing.
public final class SetWrapper2 {
    public SetWrapper2(Set listeners) {
    }

    public void onAdImpression() {
    }

    public void stop() {
    }
}
