/*
 * An animator listener that holds its SettingsDialog but overrides no callbacks, so every
 * animation event falls to the adapter's empty defaults.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Listens to the dialog's logo hover step; the later steps do the visible work. */
public class ActionListener extends AnimatorListenerAdapter {
    public final SettingsDialog owner;

    public ActionListener(SettingsDialog owner) {
        this.owner = owner;
    }
}
