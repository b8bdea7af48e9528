/*
 * Holds a view together with its asset, signal source and size spec, and wraps given sets into
 * SetWrapper or ListenerSnapshot objects.
 */
package app.core;

import android.view.View;

import java.util.Set;

public class ViewComponents2 {
    public final View view;
    public final AdAsset presenter;
    public final SignalSource dispatcher;
    public final SizeSpec tracker;
    public SetWrapper wrapSet(Set impressionEventTypes) {
        // A new wrapper is created on every call.
        return new SetWrapper(impressionEventTypes);
    }

    /** The listener set of the ad view built from these listeners. */
    public ListenerSnapshot createSnapshot(Set listeners) {
        return new ListenerSnapshot(listeners);
    }

    public ViewComponents2(View view, AdAsset presenter, SignalSource dispatcher, SizeSpec tracker) {
        this.view = view;
        this.presenter = presenter;
        this.dispatcher = dispatcher;
        this.tracker = tracker;
    }
}
