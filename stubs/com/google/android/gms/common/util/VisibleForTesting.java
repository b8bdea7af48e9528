package com.google.android.gms.common.util;

/** Stand-in for Play services' marker of members widened for tests. */
public @interface VisibleForTesting {
}
