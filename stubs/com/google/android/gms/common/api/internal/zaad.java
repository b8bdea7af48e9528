package com.google.android.gms.common.api.internal;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

// Stand-in for a Play services internal: keeps the pending results of an API until each completes.
public final class zaad {
    public final Map<BasePendingResult<?>, Boolean> pendingResults =
            Collections.synchronizedMap(new WeakHashMap<BasePendingResult<?>, Boolean>());

    public static Map<BasePendingResult<?>, Boolean> zaa(zaad tracker) {
        return tracker.pendingResults;
    }
}
