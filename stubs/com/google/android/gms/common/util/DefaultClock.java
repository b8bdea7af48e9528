package com.google.android.gms.common.util;

import android.os.SystemClock;

/** Stand-in for Play services' system clock. */
public final class DefaultClock implements Clock {
    private static final DefaultClock INSTANCE = new DefaultClock();

    public static Clock getInstance() {
        return INSTANCE;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }
}
