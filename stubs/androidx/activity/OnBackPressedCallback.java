// Stand-in for androidx.activity.OnBackPressedCallback: handles back presses while enabled.
package androidx.activity;

public abstract class OnBackPressedCallback {
    /**
     * A public field here; androidx keeps it behind isEnabled and setEnabled.
     */
    public boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
