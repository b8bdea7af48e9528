/*
 * Polls once per posted frame until a holder's list settles. It reposts itself to the RecyclerView
 * while the item animator is running or while any item is not hidden. It ends once every item is
 * hidden, or once the view or holder is gone.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.ns.dd.app.MainActivity;

public class ScrollRetryRunnable implements Runnable {

    public final ViewHolderAdapter owner;
    public final ViewHolderAdapter.Holder holder;
    public final int attempt;

    public ScrollRetryRunnable(ViewHolderAdapter owner, ViewHolderAdapter.Holder holder, int attempt) {
        this.owner = owner;
        this.holder = holder;
        this.attempt = attempt;
    }

    public void run() {
        RecyclerView recyclerView = this.owner.recyclerView;
        // A null or detached RecyclerView ends the polling without a repost.
        if (recyclerView != null && recyclerView.isAttachedToWindow()) {
            ViewHolderAdapter.Holder holder = this.holder;
            // Polling also stops if the holder was removed or has no adapter position (-1).
            if (holder.isRemoved || holder.viewHolder.getAdapterPosition() == -1) {
                return;
            }
            RecyclerView.ItemAnimator itemAnimator = this.owner.recyclerView.getItemAnimator();
            if (itemAnimator == null || !itemAnimator.isRunning()) {
                ViewHolderAdapter adapter = this.owner;
                int size = adapter.items.size();
                boolean pending = false;
                // pending becomes true at the first item that is not hidden. An empty item list
                // leaves it false, which ends the polling.
                for (int i = 0; i < size; i++) {
                    if (!adapter.items.get(i).isHidden) {
                        pending = true;
                        break;
                    }
                }
                if (!pending) {
                    ViewHolderAdapter.ClickListener cb = this.owner.listener;
                    RecyclerView.ViewHolder vh = this.holder.viewHolder;
                    ((MainActivity.ItemListener) cb).getClass();
                    return;
                }
            }
            // Try again on the next frame while animations or other items are still pending
            this.owner.recyclerView.post(this);
        }
    }
}
