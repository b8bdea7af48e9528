/*
 * End icon delegate for dropdown text fields: clicking the icon shows the field's suggestion list.
 */
package app.core;

import com.google.android.material.textfield.TextInputLayout;

/** The end icon of a dropdown text field: it opens the field's list. */
public class DropdownIconDelegate extends EndIconDelegate {
    public final ExplorationCallback explorationCallback = new ExplorationCallback(this);

    public DropdownIconDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout, 0);
    }

    @Override
    public void initialize() {
        // Opens the list only when the layout's edit text is an AutoCompleteTextView; for any
        // other edit text the click does nothing.
        endIconView.setOnClickListener(v -> {
            if (textInputLayout.getEditText() instanceof android.widget.AutoCompleteTextView) {
                ((android.widget.AutoCompleteTextView) textInputLayout.getEditText()).showDropDown();
            }
        });
    }

    /** Follows touch exploration for the delegate it belongs to. */
    public static final class ExplorationCallback implements ExplorationListener {
        /**
         * Back reference to the delegate that created this callback.
         */
        public final DropdownIconDelegate outer;

        public ExplorationCallback(DropdownIconDelegate outer) {
            this.outer = outer;
        }
    }
}
