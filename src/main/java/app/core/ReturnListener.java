/*
 * Animator listener that holds its SettingsDialog but overrides no callbacks, so every event falls
 * to the adapter's empty defaults.
 */
package app.core;

import android.animation.AnimatorListenerAdapter;

/** Listens to the dialog's logo return step; the later steps do the visible work. */
public class ReturnListener extends AnimatorListenerAdapter {
    public final SettingsDialog owner;

    public ReturnListener(SettingsDialog owner) {
        this.owner = owner;
    }
}
