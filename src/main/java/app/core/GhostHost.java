/*
 * Contract for an overlay view: it records its parent group and view, and it sets its visibility.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

/** A view drawn in place of another during a transition. */
public interface GhostHost {
    void setParents(ViewGroup parentGroup, View parentView);

    void setVisibility(int visibility);
}
