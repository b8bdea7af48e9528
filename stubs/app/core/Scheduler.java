package app.core;

import android.view.ViewGroup;

// Stand-in for a Mobile Ads component module: it hands its ad container (or null) to the component.
public final class Scheduler {
    public final ViewGroup value;

    public Scheduler(ViewGroup value) {
        this.value = value;
    }
}
