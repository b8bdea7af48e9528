// Stand-in for com.google.android.gms.common.api.Result: the result of a Play services call.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
