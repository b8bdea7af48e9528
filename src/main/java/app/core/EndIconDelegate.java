/*
 * Base for text field end-icon behaviours: the constructor takes the layout, reads its context and
 * builds a checkable button in it, and subclasses wire that button up in initialize. The nested
 * button keeps a checked flag and adds the checked state to its drawable state, so state-list
 * drawables can show two looks.
 */
package app.core;

import android.content.Context;
import android.widget.Checkable;
import android.widget.ImageButton;

import com.google.android.material.textfield.TextInputLayout;

/** The behaviour of one kind of end icon of a text field (password toggle, dropdown, clear). */
public abstract class EndIconDelegate {
    public final TextInputLayout textInputLayout;
    public final Context context;
    public final EndIconView endIconView;
    public final int customEndIcon;

    public EndIconDelegate(TextInputLayout textInputLayout, int customEndIcon) {
        this.textInputLayout = textInputLayout;
        // The context comes from the layout, so the layout must not be null and the button is
        // created in the layout's context.
        this.context = textInputLayout.getContext();
        this.endIconView = new EndIconView(context);
        this.customEndIcon = customEndIcon;
    }

    /** Sets the icon, its description and its listeners on the text field. */
    public abstract void initialize();

    /** The end icon's button, which can be checked (a password shown or hidden). */
    public static class EndIconView extends ImageButton implements Checkable {
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean checked;

        public EndIconView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            // Refreshing only on a real change avoids rebuilding the drawable state when nothing
            // differs.
            if (this.checked != checked) {
                this.checked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        public int[] onCreateDrawableState(int extraSpace) {
            if (checked) {
                // One extra slot is reserved for the checked attribute, which mergeDrawableStates
                // copies into the array the parent returns.
                return mergeDrawableStates(super.onCreateDrawableState(extraSpace + 1), CHECKED_STATE);
            }
            return super.onCreateDrawableState(extraSpace);
        }
    }
}
