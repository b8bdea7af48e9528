/*
 * Coalesces list change notifications. An insert, remove or change that touches or extends the
 * pending range grows one pending update. That update reaches the delegate only when an update of
 * another kind or an unconnected range arrives, when a move comes in, or when dispatchPending is
 * called. After the last notification the caller must call dispatchPending, or the final batch is
 * never delivered.
 */
package app.core;

/**
 * Collects consecutive inserts, removes and changes into single updates before passing
 * them to the delegate. Moves are passed on at once.
 */
public class BatchingListUpdateCallback implements ListChangeCallback {
    public final ListChangeCallback delegate;

    /**
     * These four fields hold the pending update; position and count mean nothing while type is
     * TYPE_NONE.
     */
    public int type = TYPE_NONE;
    public int position = -1;
    public int count = -1;
    public Object payload = null;

    static final int TYPE_NONE = 0;
    static final int TYPE_ADD = 1;
    static final int TYPE_REMOVE = 2;
    static final int TYPE_CHANGE = 3;

    public BatchingListUpdateCallback(ListChangeCallback callback) {
        delegate = callback;
    }

    @Override
    public void onInserted(int position, int count) {
        // An insert joins the batch when it lands inside or right at the end of the pending block:
        // pending position 5 with count 2, then an insert of 3 at 6, gives position 5 with count
        // 5.
        if (this.type == TYPE_ADD && position >= this.position
                && position <= this.position + this.count) {
            this.count += count;
            this.position = Math.min(position, this.position);
            return;
        }
        dispatchPending();
        this.position = position;
        this.count = count;
        this.type = TYPE_ADD;
    }

    @Override
    public void onRemoved(int position, int count) {
        // A remove joins when its range ends at or after the pending start: pending remove at 10
        // of 2, then a remove at 8 of 2, gives position 8 with count 4.
        if (this.type == TYPE_REMOVE && this.position >= position
                && this.position <= position + count) {
            this.count += count;
            this.position = position;
            return;
        }

        dispatchPending();
        this.position = position;
        this.count = count;
        this.type = TYPE_REMOVE;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        dispatchPending();
        delegate.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // Payloads are compared by reference. A pending change at 3 of 4, then a change at 5 of 5
        // with the same payload, gives position 3 and count max(7, 10) minus 3, which is 7.
        if (type == TYPE_CHANGE && !(position > this.position + this.count
                || position + count < this.position || this.payload != payload)) {
            // take potential overlap into account
            int previousEnd = this.position + this.count;
            this.position = Math.min(position, this.position);
            this.count = Math.max(previousEnd, position + count) - this.position;
            return;
        }
        dispatchPending();
        this.position = position;
        this.count = count;
        this.payload = payload;
        this.type = TYPE_CHANGE;
    }

    /**
     * To finalize, any pending update must be dispatched.
     */
    public void dispatchPending() {
        if (this.type != TYPE_NONE) {
            switch (type) {
                case TYPE_ADD:
                    delegate.onInserted(position, count);
                    break;
                case TYPE_REMOVE:
                    delegate.onRemoved(position, count);
                    break;
                case TYPE_CHANGE:
                    delegate.onChanged(position, count, payload);
                    break;
            }
            this.payload = null;
            this.type = TYPE_NONE;
        }
    }
}
