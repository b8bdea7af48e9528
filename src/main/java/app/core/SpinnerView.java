/*
 * Extends the platform Spinner with a popup field that callers set; show opens that popup when
 * present and otherwise falls back to a click on the spinner itself.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * A spinner that shows its choices in a popup of its own (its internal popup), which a drag from the
 * spinner can open.
 */
public class SpinnerView extends Spinner {
    /** The spinner's own popup of choices. */
    public interface PopupHandle extends AlertDialogInterface {
    }

    /**
     * Stays null until set from outside; while null, show uses performClick.
     */
    public PopupHandle popup;

    public SpinnerView(Context context) {
        super(context);
    }

    public SpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlertDialogInterface getInternalPopup() {
        return popup;
    }

    /** Opens the choices: in the internal popup when there is one, else as the platform spinner does. */
    public void show() {
        if (popup != null) {
            popup.show();
        } else {
            super.performClick();
        }
    }
}
