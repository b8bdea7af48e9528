/*
 * Computes a list diff between an old and a new list on whatever thread runs it, then hands the
 * result to the differ's callback executor to apply. Non-null items are compared as StringPair4
 * values: by name for identity, and by name plus value for contents. The posted task applies the
 * result only if its generation still equals the differ's latest scheduled one, so a result for a
 * list that was since replaced is dropped. Applying swaps the differ's lists, dispatches the
 * changes, then notifies listeners.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public class DiffResultRunnable implements Runnable {
    public final AsyncListDiffer differ;
    public final int generation;
    public final List newList;
    public final List oldList;
    public final Runnable commitCallback;

    class ItemDiffCallback extends DiffUtil.DiffCallback {
        ItemDiffCallback() {
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldPosition, int newPosition) {
            Object oldItem = oldList.get(oldPosition);
            Object newItem = newList.get(newPosition);
            if (oldItem == null || newItem == null) {
                return oldItem == null && newItem == null;
            } else {
                if (differ.config.callback == null) {
                    throw null;
                }
                return ((StringPair4) oldItem).name.equals(((StringPair4) newItem).name);
            }
        }

        @Override
        public boolean areContentsTheSame(int oldPosition, int newPosition) {
            Object oldItem = oldList.get(oldPosition);
            Object newItem = newList.get(newPosition);
            if (oldItem == null || newItem == null) {
                if (oldItem == null && newItem == null) {
                    return true;
                }
                throw new AssertionError();
            } else if (differ.config.callback != null) {
                return ((StringPair4) oldItem).name.equals(((StringPair4) newItem).name) && ((StringPair4) oldItem).value.equals(((StringPair4) newItem).value);
            } else {
                throw null;
            }
        }

        @Override
        public Object getChangePayload(int oldPosition, int newPosition) {
            Object oldItem = oldList.get(oldPosition);
            Object newItem = newList.get(newPosition);
            if (oldItem == null || newItem == null) {
                throw new AssertionError();
            } else if (differ.config.executor != null) {
                return null;
            } else {
                throw null;
            }
        }
    }

    public DiffResultRunnable(AsyncListDiffer asyncListDiffer, List list, List list2, int i, Runnable runnable) {
        differ = asyncListDiffer;
        oldList = list;
        newList = list2;
        generation = i;
        commitCallback = runnable;
    }

    @Override
    public void run() {
        // The diff itself runs on this runnable's thread; only the apply step is moved onto
        // callbackExecutor.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback());
        differ.callbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Only apply the result if no newer list was submitted meanwhile.
                if (differ.maxScheduledGeneration == generation) {
                    AsyncListDiffer asyncDiffer = differ;
                    List newItems = newList;
                    DiffUtil.DiffResult result = diffResult;
                    Runnable runnable = commitCallback;
                    // The previous list is captured before the swap so notifyListeners receives
                    // the old list alongside the new state.
                    List previousList = asyncDiffer.currentList;
                    asyncDiffer.readOnlyList = newItems;
                    // Both list fields are replaced before dispatchUpdatesTo, so the update
                    // callback runs while currentList already holds the new items.
                    asyncDiffer.currentList = Collections.unmodifiableList(newItems);
                    result.dispatchUpdatesTo(asyncDiffer.updateCallback);
                    asyncDiffer.notifyListeners(previousList, runnable);
                }
            }
        });
    }
}
