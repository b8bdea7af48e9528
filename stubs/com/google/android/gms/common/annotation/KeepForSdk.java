// Stand-in for Play services' com.google.android.gms.common.annotation.KeepForSdk marker.
package com.google.android.gms.common.annotation;

public @interface KeepForSdk {
}
