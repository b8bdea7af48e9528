// Stand-in for a Mobile Ads SDK internal: launches the full-screen ad overlay.
package app.core;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import android.content.Context;

public class AdOverlay {
    public static void launch(Context arg0, AdOverlayInfoParcel arg1, boolean arg2) {
    }

    public Object open(Context arg0, AdOverlayInfoParcel arg1, boolean arg2) {
        return null;
    }
}
