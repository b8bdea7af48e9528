/*
 * Four callbacks report list updates by position. Inserts and removes give a start and a count,
 * moves give two positions, and changes also pass a payload object.
 */
package app.core;

/**
 * Receives the item updates of a list: inserts, removes, moves and changes.
 */
public interface ListChangeCallback {
    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    void onChanged(int position, int count, Object payload);
}
