package com.google.android.gms.common.api.internal;

import android.os.Bundle;

// Stand-in for Play services' lifecycle fragment: the lifecycle stage it reached (1 created .. 5 destroyed) and the
// state it was created with.
public final class zzb {
    public int stage;
    public Bundle savedState;

    public static int zza(zzb fragment) {
        return fragment.stage;
    }

    public static Bundle zzb(zzb fragment) {
        return fragment.savedState;
    }
}
