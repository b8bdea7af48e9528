// Stand-in for a Play services internal (com.google.android.gms.common.api.internal.zabi): the
// state holder of an API client connection, guarded by its lock.
package com.google.android.gms.common.api.internal;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class zabi {
    public final Lock lock = new ReentrantLock();
    public Object state;

    /** The current connection state. */
    public static Object zag(zabi owner) {
        return owner.state;
    }

    /** The lock that guards the state. */
    public static Lock zah(zabi owner) {
        return owner.lock;
    }
}
