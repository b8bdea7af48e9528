/*
 * Click listener that toggles the held check box, passing true, on every click of the view it is
 * attached to.
 */
package app.core;

import android.view.View;

import com.ns.dd.view.SmoothCheckBox;

public class CheckBoxClickListener implements View.OnClickListener {
    public final SmoothCheckBox checkBox;

    public CheckBoxClickListener(SmoothCheckBox smoothCheckBox) {
        this.checkBox = smoothCheckBox;
    }

    @Override
    public void onClick(View view) {
        this.checkBox.toggle(true);
    }
}
