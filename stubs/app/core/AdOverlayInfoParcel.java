// Stand-in for a Mobile Ads SDK internal: the ad overlay info parcel.
package app.core;

import android.os.IBinder;

public class AdOverlayInfoParcel {
    public AdOverlayInfoParcel(Object arg0, DelegatingObserver arg1, AdAsset arg2, int arg3, AppLauncher arg4, String arg5, OverlayOptions arg6, String arg7, String arg8, String arg9, OverlayCallback arg10) {
    }

    public AdOverlayInfoParcel(Object arg0, DelegatingObserver arg1, AdAsset arg2, int arg3, ConfigSource arg4, String arg5, OverlayOptions arg6, String arg7, String arg8, String arg9, OverlayCallback arg10) {
    }

    public AdOverlayInfoParcel(OverlayInfo arg0, IBinder arg1, IBinder arg2, IBinder arg3, IBinder arg4, String arg5, boolean arg6, String arg7, IBinder arg8, int arg9, int arg10, String arg11, MobileAdsVersionInfo arg12, String arg13, OverlayOptions arg14, IBinder arg15, String arg16, IBinder arg17, IBinder arg18, IBinder arg19, IBinder arg20, String arg21, String arg22, IBinder arg23, IBinder arg24) {
    }

    public OverlayOptions options;

    public Callbacks throw_;

    public AdClickListener super_;

    public LifecycleListener4 instanceof_;

    public Object final_;

    public Object static_;
}
