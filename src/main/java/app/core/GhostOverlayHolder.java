/*
 * Registers each holder under its group in a map and adds it to the group's overlay as soon as it
 * is built. When its last child goes, it unregisters itself, leaves the overlay and from then on
 * rejects new children. collectParents builds a view's ancestor chain from the root down.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The overlay container of a view group's ghost views: it sits in the group's overlay while it has
 * ghosts and leaves it with the last one.
 */
public class GhostOverlayHolder extends FrameLayout {
    private static final Map<ViewGroup, GhostOverlayHolder> HOLDERS = new WeakHashMap<>();

    public final ViewGroup host;
    public boolean attached;

    public GhostOverlayHolder(ViewGroup host) {
        super(host.getContext());
        setClipChildren(false);
        this.host = host;
        HOLDERS.put(host, this);
        host.getOverlay().add(this);
        attached = true;
    }

    /** The holder already in the group's overlay, if any. */
    public static GhostOverlayHolder getHolder(ViewGroup host) {
        return HOLDERS.get(host);
    }

    @Override
    public void onViewAdded(View child) {
        if (!attached) {
            throw new IllegalStateException("This GhostViewHolder is detached!");
        }
        super.onViewAdded(child);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // The child being removed may still be counted here, so both cases are checked: the only
        // child left is this one, or no children remain.
        if ((getChildCount() == 1 && getChildAt(0) == child) || getChildCount() == 0) {
            HOLDERS.remove(host);
            host.getOverlay().remove(this);
            attached = false;
        }
    }

    /** The view's ancestors from the root down, then the view itself. */
    public static void collectParents(View view, ArrayList<View> parents) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            // Recursion stops at the first parent that is not a ViewGroup. For root > A > view,
            // the list gains root, A, view in that order.
            collectParents((View) parent, parents);
        }
        parents.add(view);
    }
}
