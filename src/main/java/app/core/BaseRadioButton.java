/*
 * Passes context, attributes and the default style attribute straight to RadioButton and adds no
 * behaviour of its own.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/** The radio button the themed radio buttons build on. */
public class BaseRadioButton extends RadioButton {
    public BaseRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
