/*
 * Filter that delegates to a Client. performFiltering runs the client's query and packs the cursor
 * and its row count into the results. publishResults then swaps the client's cursor for the new
 * one, and convertResultToString asks the client to turn a cursor into text.
 */
package app.core;

import android.database.Cursor;
import android.widget.Filter;

/** Filters a cursor adapter: the query runs in the background and the new cursor replaces the old. */
public final class CursorAdapterFilter extends Filter {
    public interface Client {
        CharSequence convertToString(Cursor cursor);

        Cursor runQueryOnBackgroundThread(CharSequence constraint);

        Cursor getCursor();

        void changeCursor(Cursor cursor);
    }

    public final Client client;

    public CursorAdapterFilter(Client client) {
        this.client = client;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return client.convertToString((Cursor) resultValue);
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor = client.runQueryOnBackgroundThread(constraint);
        FilterResults results = new FilterResults();
        // A null cursor gives a count of 0 and null values.
        results.count = cursor != null ? cursor.getCount() : 0;
        results.values = cursor;
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        Cursor oldCursor = client.getCursor();
        // Skips a null result and a cursor that is already current, so changeCursor runs only for
        // a genuinely new cursor.
        if (results.values != null && results.values != oldCursor) {
            client.changeCursor((Cursor) results.values);
        }
    }
}
