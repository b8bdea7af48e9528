// Stand-in for a Firebase Analytics (app measurement) internal: the analytics event receiver.
package app.core;

import android.os.Bundle;

public class AnalyticsEventReceiver {
    public void onEvent(String arg0, Bundle arg1) {
    }
}
