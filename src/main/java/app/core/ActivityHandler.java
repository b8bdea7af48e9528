/*
 * Abstract handler that reports whether it is enabled, builds an overlay for a requesting activity
 * and takes a session listener.
 */
package app.core;

import android.app.Activity;

public abstract class ActivityHandler {
    public abstract boolean isEnabled();

    public abstract ResponseStatus createOverlay(Activity requester, OverlayHolder holder);

    public abstract void setListener(SessionCallback listener);
}
