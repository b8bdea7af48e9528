package app.core;

import android.os.Bundle;

/** Stand-in for the Firebase analytics connector's subscription of its listener: the listener it calls back. */
public final class SubscriptionManager {
    /** Told of a logged event the subscriber asked for. */
    public interface Callback {
        void onMessageTriggered(int id, Bundle extras);
    }
}
