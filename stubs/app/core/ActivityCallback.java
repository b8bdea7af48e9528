package app.core;

import android.app.Application;

// Stand-in for a Mobile Ads internal: one lifecycle event, replayed on the callbacks it is given.
public interface ActivityCallback {
    void invoke(Application.ActivityLifecycleCallbacks callbacks);
}
