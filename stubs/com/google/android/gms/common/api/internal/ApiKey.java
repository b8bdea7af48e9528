// Stand-in for com.google.android.gms.common.api.internal.ApiKey: the key a Play services API
// client is registered under; no client is ever connected here.
package com.google.android.gms.common.api.internal;

public final class ApiKey<O> {
}
