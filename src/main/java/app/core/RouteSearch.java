/*
 * Tracks a position in a source layout together with the best RouteMatch seen so far, keeping its
 * timestamp as version and the match itself as cursor when it has an index. A later ResponseSink
 * can be ranked against this best candidate, and the position can be remapped into a target
 * layout. advance is called when the layout changes; it returns false once the position is lost or
 * the cursor's target is absent from the target layout.
 */
package app.core;

public final class RouteSearch {
    public final SearchRange range;
    public final String key;
    public int position;
    public RouteMatch cursor;
    public long version;
    public boolean hasPending;
    public boolean isComplete;

    public RouteSearch(SearchRange range, String key, int position, RouteMatch best) {
        this.range = range;
        this.key = key;
        this.position = position;
        this.version = (best == null) ? -1L : best.timestamp;
        if (best != null && best.hasIndex()) {
            this.cursor = best;
        }
    }

    /**
     * Returns true if 'w' is newer than the best candidate seen so far.
     */
    public final boolean isNewerThan(ResponseSink w) {
        // Without a payload, only the retry count is compared with the stored position.
        if (w.payload == null) {
            return this.position != w.retryCount;
        }

        long wVersion = this.version;
        // A version of -1 means no best candidate was given, so nothing ranks as newer.
        if (wVersion == -1L) {
            return false;
        }

        if (w.payload.timestamp > wVersion) {
            return true;
        }

        if (this.cursor == null) {
            return false;
        }

        // Ties are broken first by each target's order in the ad unit, then by index and subIndex.
        // A payload without an index ranks newer when its extra is -1 or greater than the cursor's
        // index.
        int wOrder = w.adUnit.indexOfItem(w.payload.target);
        int cursorOrder = w.adUnit.indexOfItem(this.cursor.target);

        if (w.payload.timestamp < this.cursor.timestamp || wOrder < cursorOrder) {
            return false;
        }
        if (wOrder > cursorOrder) {
            return true;
        }

        if (w.payload.hasIndex()) {
            int wIndex = w.payload.index;
            int wSubIndex = w.payload.subIndex;

            int cursorIndex = this.cursor.index;

            if (wIndex > cursorIndex) {
                return true;
            }

            if (wIndex == cursorIndex) {
                return wSubIndex > this.cursor.subIndex;
            }

            return false;
        }

        int wExtra = w.payload.extra;
        return wExtra == -1 || wExtra > this.cursor.index;
    }

    public final boolean advance(Layout2 sourceLayout, Layout2 targetLayout) {
        int newPos = this.position;

        // A position inside the source window range is remapped to the target window that holds
        // the first period of the range found there, or to -1 if none is found. A position outside
        // the source range is kept unchanged unless it is also outside the target range, in which
        // case it becomes -1.
        if (newPos < sourceLayout.getWindowCount()) {
            // Find the first item in the range that also exists in the target layout.
            sourceLayout.getWindow(newPos, this.range.bounds, 0L);

            int result = -1;
            for (int i = this.range.bounds.firstPeriodIndex; i <= this.range.bounds.lastPeriodIndex; ++i) {
                int idx = targetLayout.indexOfItem(sourceLayout.getItem(i));
                if (idx != -1) {
                    result = targetLayout.getPeriod(idx, this.range.limit, false).windowIndex;
                    break;
                }
            }
            newPos = result;
        } else if (newPos >= targetLayout.getWindowCount()) {
            newPos = -1;
        }

        this.position = newPos;
        if (newPos == -1) {
            return false;
        }

        RouteMatch tKey = this.cursor;
        if (tKey == null) {
            return true;
        }

        return targetLayout.indexOfItem(tKey.target) != -1;
    }
}
