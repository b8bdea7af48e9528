package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for Play services' LifecycleCallback: follows the lifecycle of the activity its fragment belongs
 * to; the lifecycle methods do nothing unless a subclass overrides them.
 */
public class LifecycleCallback {
    public final LifecycleFragment mLifecycleFragment;

    public LifecycleCallback(LifecycleFragment fragment) {
        this.mLifecycleFragment = fragment;
    }

    public Activity getActivity() {
        return mLifecycleFragment.getLifecycleActivity();
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
