package app.core;

import android.os.IBinder;

/**
 * Stand-in for the Mobile Ads SDK's reward of a rewarded ad as its callback sees it: the reward type
 * (sessionId) and amount (sessionToken), served in process (it has no binder of its own).
 */
public final class RemoteSession implements BinderInterface {
    public String sessionId;
    public int sessionToken;

    @Override
    public IBinder asBinder() {
        return null;
    }
}
