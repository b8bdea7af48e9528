package com.google.android.gms.common.internal;

/** Stand-in for Play services' ShowFirstParty marker annotation. */
public @interface ShowFirstParty {
}
