/*
 * Keeps per-view constraint records in a map keyed by view id. cloneFrom rebuilds the map with one
 * fresh record for each child of a layout. A caller then sets circle fields in the records, and
 * applyTo turns every record with a circle constraint into gravity and margins on the matching
 * child. The map is the only state, and cloneFrom wipes it, so it must run before the records are
 * edited.
 */
package app.core;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

/**
 * A set of constraints for the children of a constraint layout, keyed by view id. It is read from a
 * layout (cloneFrom), changed, and applied back (applyTo). Here a child's circle constraint is what
 * is kept: it places the child at circleRadius from the layout's center, at circleAngle degrees
 * clockwise from the top.
 */
public final class LayoutConstraints {
    public static final int UNSET = -1;

    /**
     * Keyed by view id; a view without an entry is left alone by applyTo.
     */
    public final HashMap<Integer, ViewConstraint> constraints = new HashMap<>();

    /** The constraints of one view. */
    public static final class ViewConstraint {
        public final LayoutSpec layout = new LayoutSpec();
    }

    /** The layout part of a view's constraints: its circle constraint. */
    public static final class LayoutSpec {
        /** The id of the view the circle is centered on, or UNSET. */
        public int circleConstraint = UNSET;
        /**
         * The circle's radius in pixels; with circleAngle (degrees, clockwise from the top) it
         * sets the child's offset.
         */
        public int circleRadius;
        public float circleAngle;
    }

    /** Replaces these constraints by one entry per child of the layout; every child needs an id. */
    public void cloneFrom(ConstraintLayout layout) {
        // Earlier entries are dropped first, so the map matches only the layout's current
        // children.
        constraints.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            int id = child.getId();
            if (id == View.NO_ID) {
                throw new RuntimeException("All children of ConstraintLayout must have ids to use ConstraintSet");
            }
            // Each new entry has no circle constraint, so applyTo changes nothing until a spec is
            // filled in. If two children share an id, the later one's entry replaces the earlier
            // one's.
            constraints.put(id, new ViewConstraint());
        }
    }

    /**
     * Applies the constraints to the layout's children: a child with a circle constraint is
     * centered in the layout and moved out by its radius along its angle.
     */
    public void applyTo(ConstraintLayout layout, boolean applyPostLayout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            ViewConstraint constraint = constraints.get(child.getId());
            // Children without an entry, or whose entry has no circle constraint, keep their
            // current params.
            if (constraint == null || constraint.layout.circleConstraint == UNSET) {
                continue;
            }
            LayoutSpec spec = constraint.layout;
            double radians = Math.toRadians(spec.circleAngle);
            // Sine gives the horizontal offset and minus cosine the vertical, because screen y
            // grows downward. For example, radius 100 at 90° gives dx 100 and dy 0. At 0° it gives
            // dx 0 and dy -100, which moves the child up. At 180° it gives dy 100.
            int dx = (int) Math.round(spec.circleRadius * Math.sin(radians));
            int dy = (int) Math.round(-spec.circleRadius * Math.cos(radians));
            ViewGroup.LayoutParams current = child.getLayoutParams();
            // Params of another class are replaced by FrameLayout params that keep the child's
            // width and height, or wrap content when the child has no params.
            FrameLayout.LayoutParams params = current instanceof FrameLayout.LayoutParams
                    ? (FrameLayout.LayoutParams) current
                    : new FrameLayout.LayoutParams(current == null ? ViewGroup.LayoutParams.WRAP_CONTENT : current.width,
                            current == null ? ViewGroup.LayoutParams.WRAP_CONTENT : current.height);
            params.gravity = Gravity.CENTER;
            params.leftMargin = dx;
            // Right and bottom margins are zeroed, so the offset is carried only by the left and
            // top margins.
            params.rightMargin = 0;
            params.topMargin = dy;
            params.bottomMargin = 0;
            child.setLayoutParams(params);
        }
    }
}
