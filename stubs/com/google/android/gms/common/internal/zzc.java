package com.google.android.gms.common.internal;

// Stand-in for Play services' callback proxy of a client's handler: the message handler delivers it (zze),
// reports it as failed (zzc) or drops it (zzg); the stand-in does nothing for any of them.
public abstract class zzc {
    public void zzc() {
    }

    public void zze() {
    }

    public void zzg() {
    }
}
