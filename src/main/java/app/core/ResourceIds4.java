/*
 * Holds one view id constant, assigned in a static block.
 */
package app.core;

public final class ResourceIds4 {
    public static final int view_tree_saved_state_registry_owner;

    static {
        view_tree_saved_state_registry_owner = 2131363095;
    }
}
