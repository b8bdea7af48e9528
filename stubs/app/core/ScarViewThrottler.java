package app.core;

import android.view.View;

/** Stand-in for the ads SDK's throttle of ad view visibility reports: no report is sent. */
public final class ScarViewThrottler {
    public void submit(View view, String uuid, String placementId, String queryId, boolean visible, String status, int index) {
    }
}
