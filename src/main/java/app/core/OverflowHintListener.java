/*
 * Implements the loader listener while holding the fragment it was made for; the callback gets the
 * target and whether the user started the change.
 */
package app.core;

/**
 * Listens to the tap target shown on the app list's overflow menu; nothing follows its dismissal.
 */
public class OverflowHintListener implements TextStyleLoader.Listener {
    public final AppListFragment fragment;

    public OverflowHintListener(AppListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigUpdated(TextStyle target, boolean userInitiated) {
    }
}
