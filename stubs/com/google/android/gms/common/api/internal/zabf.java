package com.google.android.gms.common.api.internal;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

// Stand-in for a Play services internal: the GoogleApiClient state holder its queued state tasks run under.
public final class zabf {
    public final Lock mLock = new ReentrantLock();
}
