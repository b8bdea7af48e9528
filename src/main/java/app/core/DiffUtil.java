/*
 * Computes list updates in two passes. calculateDiff fills a longest-common-subsequence table and
 * walks it to pair each kept old position with its new position. dispatchUpdatesTo then walks
 * those pairs from the end and reports the changes, removals and insertions in each gap. Memory
 * grows with old size times new size.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Works out the updates that turn an old list into a new one: the longest run of items kept in
 * order (same item by areItemsTheSame) stays, the rest is removed or inserted, and kept items whose
 * contents differ are reported as changed.
 */
public final class DiffUtil {

    private DiffUtil() {
    }

    /** Compares two items of the lists a differ holds. */
    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);

        public Object getChangePayload(T oldItem, T newItem) {
            return null;
        }
    }

    /** Compares the items of two lists by position. */
    public abstract static class DiffCallback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldPosition, int newPosition);

        public abstract boolean areContentsTheSame(int oldPosition, int newPosition);

        public Object getChangePayload(int oldPosition, int newPosition) {
            return null;
        }
    }

    public static DiffResult calculateDiff(DiffCallback callback) {
        int oldSize = callback.getOldListSize();
        int newSize = callback.getNewListSize();
        // kept[i][j]: length of the longest common run of old[i..] and new[j..].
        int[][] kept = new int[oldSize + 1][newSize + 1];
        for (int i = oldSize - 1; i >= 0; i--) {
            for (int j = newSize - 1; j >= 0; j--) {
                // A matching pair extends the run from both next positions by one; otherwise the
                // better of skipping an old or a new item is taken. For old [A, B, C] and new [A,
                // C, D], kept[0][0] is 2.
                kept[i][j] = callback.areItemsTheSame(i, j) ? kept[i + 1][j + 1] + 1 : Math.max(kept[i + 1][j], kept[i][j + 1]);
            }
        }
        List<int[]> matches = new ArrayList<>();
        int i = 0;
        int j = 0;
        while (i < oldSize && j < newSize) {
            // When the items match and the table agrees, they are paired; otherwise the walk goes
            // toward the larger remaining run. On a tie it skips the old item, so [A, B, C] to [A,
            // C, D] pairs (0, 0) and (2, 1).
            if (callback.areItemsTheSame(i, j) && kept[i][j] == kept[i + 1][j + 1] + 1) {
                matches.add(new int[]{i++, j++});
            } else if (kept[i + 1][j] >= kept[i][j + 1]) {
                i++;
            } else {
                j++;
            }
        }
        return new DiffResult(callback, matches, oldSize, newSize);
    }

    /** The updates found by calculateDiff. */
    public static final class DiffResult {
        public final DiffCallback callback;
        public final List<int[]> matches;
        public final int oldSize;
        public final int newSize;

        public DiffResult(DiffCallback callback, List<int[]> matches, int oldSize, int newSize) {
            this.callback = callback;
            this.matches = matches;
            this.oldSize = oldSize;
            this.newSize = newSize;
        }

        /**
         * Reports the updates from the end of the lists backwards, so each position given is still
         * valid in the list as it stands at that moment.
         */
        public void dispatchUpdatesTo(ListChangeCallback updateCallback) {
            // k == matches.size() stands for the end of both lists, so the gap after the last pair
            // is handled first.
            for (int k = matches.size(); k >= 0; k--) {
                int oldPos = k < matches.size() ? matches.get(k)[0] : oldSize;
                int newPos = k < matches.size() ? matches.get(k)[1] : newSize;
                if (k < matches.size() && !callback.areContentsTheSame(oldPos, newPos)) {
                    updateCallback.onChanged(oldPos, 1, callback.getChangePayload(oldPos, newPos));
                }
                // The gap starts just after the previous pair, or at 0 for the first one.
                int oldStart = k > 0 ? matches.get(k - 1)[0] + 1 : 0;
                int newStart = k > 0 ? matches.get(k - 1)[1] + 1 : 0;
                if (oldPos - oldStart > 0) {
                    // Nothing before oldStart has been touched yet, so old positions are still
                    // valid.
                    updateCallback.onRemoved(oldStart, oldPos - oldStart);
                }
                if (newPos - newStart > 0) {
                    // The insertion goes at oldStart because the gap's old items were just
                    // removed. For [A, B, C] to [A, C, D] the order is: insert D at 3, check C,
                    // remove B at 1, check A.
                    updateCallback.onInserted(oldStart, newPos - newStart);
                }
            }
        }
    }
}
