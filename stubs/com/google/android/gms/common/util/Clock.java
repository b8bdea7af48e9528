package com.google.android.gms.common.util;

/** Stand-in for Play services' clock interface. */
public interface Clock {
    long currentTimeMillis();

    long elapsedRealtime();

    long nanoTime();
}
