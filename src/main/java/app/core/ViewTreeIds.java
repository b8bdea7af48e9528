/*
 * Holds a single integer resource id, assigned once in a static initializer.
 */
package app.core;

public final class ViewTreeIds {
    public static final int view_tree_view_model_store_owner;

    static {
        view_tree_view_model_store_owner = 2131363096;
    }
}
