// Stand-in for a Play services internal: the action a resolution dialog button starts.
package com.google.android.gms.common.internal;

public abstract class zag {
    public abstract void zaa();
}
