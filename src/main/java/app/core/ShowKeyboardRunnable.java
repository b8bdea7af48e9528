/*
 * Asks the input method service to show the soft keyboard for the stored view, passing flag 1, the
 * value of InputMethodManager.SHOW_IMPLICIT.
 */
package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ShowKeyboardRunnable implements Runnable {
    public final View view;

    public ShowKeyboardRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        ((InputMethodManager) this.view.getContext().getSystemService("input_method")).showSoftInput(this.view, 1);
    }
}
