package app.core;

import android.view.ViewGroup;

// Stand-in for a Mobile Ads component module: it hands its ad container (or null) to the component.
public final class Scheduler {
    public final ViewGroup value;
    /** The same container, as the view factories read it. */
    public final ViewGroup container;
    public final ViewGroup view;
    /** The same container, as the value supplier reads it. */
    public final ViewGroup currentValue;

    public Scheduler(ViewGroup value) {
        this.value = value;
        this.container = value;
        this.view = value;
        this.currentValue = value;
    }
}
