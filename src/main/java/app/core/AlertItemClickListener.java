/*
 * Forwards a clicked list position to the click listener held in the alert parameters, passing
 * along the controller's if__2 object. It then dismisses that object unless single-choice mode is
 * on, so single-choice lists stay open after a pick while other lists close on the first click.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController;

public class AlertItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertController controller;
    public final AlertController.AlertParams holder;

    public AlertItemClickListener(AlertController.AlertParams holder, AlertController alertController) {
        this.holder = holder;
        this.controller = alertController;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.holder.mOnClickListener.onClick(this.controller.if__2, i);
        if (!this.holder.mIsSingleChoice) {
            this.controller.if__2.dismiss();
        }
    }
}
