/*
 * Plain state for a list with rows that can be hidden one by one: the RecyclerView, the items and
 * the listener. Holder pairs a RecyclerView view holder with a removed flag. No methods here act
 * on these fields.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a list whose rows can be hidden one by one, the RecyclerView showing them and the
 * listener told when the rows have settled.
 */
public class ViewHolderAdapter {
    /** Told about the list's rows. */
    public interface ClickListener {
    }

    /** One row's item; a hidden item no longer shows. */
    public static class Item {
        public boolean isHidden;
    }

    /** A row's view holder, and whether its item was removed. */
    public static class Holder {
        public final RecyclerView.ViewHolder viewHolder;
        public boolean isRemoved;

        public Holder(RecyclerView.ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }
    }

    public RecyclerView recyclerView;
    /**
     * The list object is created once and is final, so callers change its contents rather than
     * replace it.
     */
    public final List<Item> items = new ArrayList<>();
    public ClickListener listener;
}
