/*
 * Abstract holder of a text input layout and a custom icon id; each subclass decides how to clear
 * the end icon it set up.
 */
package app.core;

import com.google.android.material.textfield.TextInputLayout;

/** Sets up and clears one kind of end icon of a text input layout. */
public abstract class EndIconHandler {
    public final TextInputLayout textInputLayout;
    public final int customEndIcon;

    public EndIconHandler(TextInputLayout textInputLayout, int customEndIcon) {
        this.textInputLayout = textInputLayout;
        this.customEndIcon = customEndIcon;
    }

    public abstract void clearEndIcon();
}
