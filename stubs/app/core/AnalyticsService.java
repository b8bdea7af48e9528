// Stand-in for the Firebase Analytics connector interface the messaging code looks up.
package app.core;

import android.os.Bundle;

public interface AnalyticsService {
    void logEvent(String origin, String name, Bundle params);
}
