// Stand-in for Play services' com.google.android.gms.common.api.internal.ListenerHolder: holds a
// listener registered with a Play services API, known by its key.
package com.google.android.gms.common.api.internal;

/**
 * Holds no listener here.
 */
public final class ListenerHolder<L> {
    public static final class ListenerKey<L> {
    }
}
