/*
 * Keeps a queue of change records for a RecyclerView item animator and offers a reset that cancels
 * the property animation on a holder's item view. ChangeInfo pairs the outgoing and incoming
 * holders with the start and end offsets of the move.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The item animator that runs change animations as a cross-fade: the changes wait in pendingChanges
 * until the animations are run; resetting a holder stops any animation running on its view.
 */
public abstract class StandardItemAnimator extends ItemChangeAnimator {
    /** One change to animate: the old and new holder and where the item moves. */
    public static final class ChangeInfo {
        public RecyclerView.ViewHolder oldHolder;
        public RecyclerView.ViewHolder newHolder;
        public int fromX;
        public int fromY;
        public int toX;
        public int toY;

        public ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
            this.oldHolder = oldHolder;
            this.newHolder = newHolder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    public final ArrayList<ChangeInfo> pendingChanges = new ArrayList<>();

    /** Stops the animation running on the holder's view, leaving the view where it is. */
    public void resetAnimation(RecyclerView.ViewHolder holder) {
        // Only the item view's ViewPropertyAnimator is stopped; animators started on the holder
        // some other way keep running.
        holder.itemView.animate().cancel();
    }
}
