package app.core;

import com.google.android.material.textfield.TextInputLayout;

/**
 * End icon handler for the mode that shows no end icon.
 */
public class EndIconClearer extends EndIconHandler {

    public EndIconClearer(TextInputLayout layout) {
        super(layout, 0);
    }

    @Override
    public void clearEndIcon() {
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconDrawable(null);
        textInputLayout.setEndIconContentDescription(null);
    }
}
