package com.google.android.gms.appset;

// Stand-in for Play services' AppSetIdInfo: the app set ID a client task completes with.
public final class AppSetIdInfo {
}
