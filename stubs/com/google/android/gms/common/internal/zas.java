package com.google.android.gms.common.internal;

// Stand-in for a Play services helper passed along with a result converter; it has no members used here.
public final class zas {
}
