package com.google.android.gms.common.api.internal;

import app.core.ResolveAccountResponse;

// Stand-in for Play services' sign-in coordinator of an API client: it keeps the account answer it is handed.
public final class zact {
    public ResolveAccountResponse response;

    public static void zad(zact coordinator, ResolveAccountResponse response) {
        coordinator.response = response;
    }
}
