package com.google.android.gms.internal.ads;

import android.content.Context;

// Stand-in for a Mobile Ads SDK internal: the overlay request that holds the context an ad overlay opens in.
public final class zzbqi {
    public final Context do__2;

    public zzbqi(Context context) {
        this.do__2 = context;
    }
}
