/*
 * Hooks for creating a support action mode and hearing when one starts or finishes.
 */
package app.core;

public interface ActionModeListener {
    ActionModeBase onWindowStartingSupportActionMode(ActionModeBase.ActionModeCallback callback);

    void onSupportActionModeFinished(ActionModeBase mode);

    void onSupportActionModeStarted(ActionModeBase mode);
}
