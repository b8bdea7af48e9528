/*
 * Shows the rows of an android Cursor in list widgets. Subclasses supply newView, bindView and
 * convertToString, and the base moves the cursor to each row before calling them. Two observers
 * registered on the cursor keep dataValid and the adapter's listeners in step with the data.
 * changeCursor swaps cursors by moving those observers across and then closing the old cursor.
 * While dataValid is false, the read methods return 0 or null and getView throws.
 */
package app.core;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

public abstract class CursorAdapter
extends BaseAdapter
implements Filterable,
CursorAdapterFilter.Client {
    public boolean autoRequery;
    public Cursor cursor;
    public Context context;
    public int rowIdColumn;
    public boolean dataValid;
    public CursorChangeObserver changeObserver;
    public DataSetObserver dataSetObserver;
    public CursorAdapterFilter filter;

    public CursorAdapter(Context context, Cursor cursor, boolean requery) {
        boolean valid = true;
        // bit 1: auto-requery, bit 2: register observers
        int flags;
        // requery true gives flags 1, which the next check widens to 3 (auto-requery plus
        // observers). false gives 2 (observers only), so both observers are created either way.
        if (requery) {
            flags = 1;
        } else {
            flags = 2;
        }
        if ((flags & 1) == 1) {
            flags |= 2;
            this.autoRequery = true;
        } else {
            this.autoRequery = false;
        }
        // A null cursor leaves dataValid false and rowIdColumn -1, and no observer gets
        // registered.
        if (cursor == null) {
            valid = false;
        }
        this.cursor = cursor;
        this.dataValid = valid;
        this.context = context;
        // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks the column,
        // so construction fails on such a cursor.
        this.rowIdColumn = valid ? cursor.getColumnIndexOrThrow("") : -1;
        if ((flags & 2) == 2) {
            this.changeObserver = new CursorChangeObserver();
            this.dataSetObserver = new CursorDataObserver();
        } else {
            this.changeObserver = null;
            this.dataSetObserver = null;
        }
        if (valid) {
            CursorChangeObserver cursorChangeObserver = this.changeObserver;
            if (cursorChangeObserver != null) {
                cursor.registerContentObserver(cursorChangeObserver);
            }
            DataSetObserver observer = this.dataSetObserver;
            if (observer != null) {
                cursor.registerDataSetObserver(observer);
            }
        }
    }

    @Override
    public int getCount() {
        // Zero while data is invalid, for example after onInvalidated or after a requery that
        // returned false.
        if (this.dataValid) {
            Cursor cursor = this.cursor;
            if (cursor != null) {
                return cursor.getCount();
            }
        }
        return 0;
    }

    @Override
    public View getDropDownView(int n, View view, ViewGroup viewGroup) {
        if (this.dataValid) {
            this.cursor.moveToPosition(n);
            if (view == null) {
                // Drop-down rows are inflated with CursorInflaterAdapter's inflater and layoutId,
                // so the cast throws ClassCastException unless the concrete adapter is a
                // CursorInflaterAdapter.
                view = ((CursorInflaterAdapter)this).inflater.inflate(((CursorInflaterAdapter)this).layoutId, viewGroup, false);
            }
            this.bindView(view, this.context, this.cursor);
            return view;
        }
        return null;
    }

    @Override
    public Filter getFilter() {
        // Created on first request and reused afterwards.
        if (this.filter == null) {
            this.filter = new CursorAdapterFilter(this);
        }
        return this.filter;
    }

    @Override
    public Object getItem(int n) {
        if (this.dataValid) {
            Cursor cursor = this.cursor;
            if (cursor != null) {
                cursor.moveToPosition(n);
                // Returns the cursor itself, moved to row n. Every call hands back the same
                // object, so a caller holding an earlier result sees it move.
                return this.cursor;
            }
        }
        return null;
    }

    @Override
    public long getItemId(int n) {
        if (this.dataValid) {
            Cursor cursor = this.cursor;
            // 0 serves both for invalid data and for a position the cursor cannot reach.
            if (cursor != null && cursor.moveToPosition(n)) {
                return this.cursor.getLong(this.rowIdColumn);
            }
        }
        return 0L;
    }

    @Override
    public View getView(int n, View view, ViewGroup viewGroup) {
        // Unlike the other read methods, invalid data or an unreachable row is an error here, not
        // an empty result.
        if (!this.dataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!this.cursor.moveToPosition(n)) {
            throw new IllegalStateException(Messages.concat("couldn't move cursor to position ", n));
        }
        // A recycled view skips newView and is only rebound, so bindView must reset everything it
        // sets.
        if (view == null) {
            view = this.newView(this.context, this.cursor, viewGroup);
        }
        this.bindView(view, this.context, this.cursor);
        return view;
    }

    public void changeCursor(Cursor cursor) {
        Cursor oldCursor = this.cursor;
        // Passing the current cursor does nothing: no re-registration, no notification, and no
        // close.
        if (cursor == oldCursor) {
            oldCursor = null;
        } else {
            // Observers come off the old cursor first, so closing it at the end cannot call back
            // into this adapter.
            if (oldCursor != null) {
                CursorChangeObserver cursorChangeObserver = this.changeObserver;
                if (cursorChangeObserver != null) {
                    oldCursor.unregisterContentObserver(cursorChangeObserver);
                }
                DataSetObserver observer = this.dataSetObserver;
                if (observer != null) {
                    oldCursor.unregisterDataSetObserver(observer);
                }
            }
            this.cursor = cursor;
            if (cursor != null) {
                CursorChangeObserver cursorChangeObserver = this.changeObserver;
                if (cursorChangeObserver != null) {
                    cursor.registerContentObserver(cursorChangeObserver);
                }
                DataSetObserver observer = this.dataSetObserver;
                if (observer != null) {
                    cursor.registerDataSetObserver(observer);
                }
                this.rowIdColumn = cursor.getColumnIndexOrThrow("");
                this.dataValid = true;
                notifyDataSetChanged();
            } else {
                // A null replacement tells listeners the data is invalidated rather than changed.
                this.rowIdColumn = -1;
                this.dataValid = false;
                notifyDataSetInvalidated();
            }
        }
        // The adapter owns the replaced cursor and closes it, so the caller must not use it
        // afterwards.
        if (oldCursor != null) {
            oldCursor.close();
        }
    }

    public abstract void bindView(View view, Context context, Cursor cursor);

    public abstract CharSequence convertToString(Cursor cursor);

    public abstract View newView(Context context, Cursor cursor, ViewGroup parent);

    public class CursorChangeObserver
    extends ContentObserver {
        public CursorChangeObserver() {
            // new Handler() binds to the constructing thread's Looper, so the adapter must be
            // built on a thread that has one, and onChange runs on that thread.
            super(new Handler());
        }

        @Override
        public boolean deliverSelfNotifications() {
            return true;
        }

        @Override
        public void onChange(boolean selfChange) {
            // Without autoRequery this observer ignores content changes.
            if (CursorAdapter.this.autoRequery) {
                Cursor cursor = CursorAdapter.this.cursor;
                if (cursor != null && !cursor.isClosed()) {
                    // The result of requery becomes dataValid, so a failed requery makes the read
                    // methods return empty results.
                    CursorAdapter.this.dataValid = CursorAdapter.this.cursor.requery();
                }
            }
        }
    }

    public class CursorDataObserver
    extends DataSetObserver {
        @Override
        public void onChanged() {
            // Mirrors the cursor's state: onChanged marks the data valid and refreshes listeners,
            // and onInvalidated marks it invalid.
            CursorAdapter.this.dataValid = true;
            CursorAdapter.this.notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            CursorAdapter.this.dataValid = false;
            CursorAdapter.this.notifyDataSetInvalidated();
        }
    }

}
