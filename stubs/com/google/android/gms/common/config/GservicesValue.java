package com.google.android.gms.common.config;

/** Stand-in for Play services' GservicesValue: a key and its default value; subclasses read the value. */
public abstract class GservicesValue {
    public final String zza;
    public final Object zzb;

    protected GservicesValue(String key, Object defaultValue) {
        this.zza = key;
        this.zzb = defaultValue;
    }

    public abstract Object zza(String key);
}
