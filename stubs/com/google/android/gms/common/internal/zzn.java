package com.google.android.gms.common.internal;

import android.content.ComponentName;

import java.util.Objects;

/** Stand-in for Play services' service binding key: an action in a package, or a component; equal when all match. */
public final class zzn {
    public final String action;
    public final String packageName;
    public final ComponentName componentName;

    public zzn(String action, String packageName, ComponentName componentName) {
        this.action = action;
        this.packageName = packageName;
        this.componentName = componentName;
    }

    public ComponentName zzb() {
        return componentName;
    }

    public String zzd() {
        return packageName;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof zzn)) {
            return false;
        }
        zzn other = (zzn) o;
        return Objects.equals(action, other.action) && Objects.equals(packageName, other.packageName)
                && Objects.equals(componentName, other.componentName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, packageName, componentName);
    }

    @Override
    public String toString() {
        return action != null ? action : componentName.flattenToString();
    }
}
