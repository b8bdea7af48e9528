// Stand-in for the Mobile Ads SDK's ad overlay: the activity side of a full-screen ad. No ad is
// ever shown in it, so it holds its activity and closes it when asked.
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class Callback11 {
    public final Activity activity;
    public final Context context;
    /** What the overlay was opened with; none, since no ad opens one. */
    public AdOverlayInfoParcel entry;
    public BaseAd ad;
    public ViewGroup container;
    public View view;

    public Callback11(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    /** Closes the overlay's activity. */
    public void cancel() {
        activity.finish();
    }

    public void onClicked() {
    }

    public void destroy(boolean finishing) {
        if (ad != null) {
            ad.dispose();
            ad = null;
        }
    }
}
