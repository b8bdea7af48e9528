package app.core;

import android.database.ContentObserver;

// Stand-in for a Play services internal: watches the Gservices settings; it reacts to no change.
public final class GservicesObserver extends ContentObserver {
    public GservicesObserver() {
        super(null);
    }
}
