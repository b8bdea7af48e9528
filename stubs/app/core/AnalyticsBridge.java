// Stand-in for a Firebase Analytics (app measurement) internal: the analytics bridge (the
// analytics connector other Firebase parts register with). Nothing is ever sent through it here.
package app.core;

import android.os.Bundle;

public interface AnalyticsBridge {
    /** Hears the analytics events a registered listener asked for: its id and the event's extras. */
    interface MessageListener {
        void onMessage(int listenerId, Bundle extras);
    }
}
