// Stand-in for the Mobile Ads SDK's AdOverlayInfoParcel: what an ad's full-screen overlay is
// opened with (the ad, its listeners, options and texts). No overlay is ever opened here, so
// nothing reads the listeners it keeps.
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;
import app.core.AdAsset;
import app.core.AdClickListener;
import app.core.Callbacks;
import app.core.LifecycleListener4;
import app.core.MobileAdsVersionInfo;
import app.core.OverlayCallback;
import app.core.OverlayInfo;
import app.core.OverlayOptions;

public class AdOverlayInfoParcel {
    /** The overlay's own data, when it was read from a parcel. */
    public final OverlayInfo final_;
    /** The version of the SDK the overlay was made by. */
    public Object static_;
    public final OverlayOptions options;
    public final AdAsset adAsset;
    public Callbacks throw_;
    public AdClickListener super_;
    public LifecycleListener4 instanceof_;
    public final OverlayCallback callback;

    /** An overlay over adAsset; the listeners and texts are kept as given. */
    public AdOverlayInfoParcel(Object clickListener, Object overlayListener, AdAsset adAsset, Object orientation,
            Object versionInfo, String packageName, OverlayOptions options, String text1, String text2, String text3,
            OverlayCallback callback) {
        // Only the version info, asset, options and callback are kept; the listeners, orientation,
        // package name and texts are dropped, where the SDK's parcel keeps them.
        this.final_ = null;
        this.static_ = versionInfo;
        this.adAsset = adAsset;
        this.options = options;
        this.callback = callback;
    }

    /** An overlay read from a parcel; its binders are the remote side's, which is absent here. */
    public AdOverlayInfoParcel(OverlayInfo info, IBinder b1, IBinder b2, IBinder b3, IBinder b4, String s1,
            boolean flag, String s2, IBinder b5, int i1, int i2, String s3, MobileAdsVersionInfo versionInfo,
            String s4, OverlayOptions options, IBinder b6, String s5, IBinder b7, IBinder b8, IBinder b9,
            IBinder b10, String s6, String s7, IBinder b11, IBinder b12) {
        this.final_ = info;
        this.static_ = versionInfo;
        this.adAsset = null;
        this.options = options;
        this.callback = null;
    }
}
