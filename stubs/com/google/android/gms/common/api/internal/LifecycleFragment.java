package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for Play services' LifecycleFragment: the fragment that carries lifecycle callbacks for an activity. */
public interface LifecycleFragment {
    Activity getLifecycleActivity();

    void startActivityForResult(Intent intent, int requestCode);
}
