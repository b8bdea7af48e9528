package com.google.android.gms.appset;

import com.google.android.gms.common.Feature;

/** Stand-in for Play services' app set id features: the one feature an app set id call asks for. */
public final class zze {
    public static final Feature zza = new Feature("app_set_id", 1L);
}
