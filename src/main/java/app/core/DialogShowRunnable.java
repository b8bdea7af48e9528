/*
 * Runnable that updates an AlertController's scroll indicators for an anchor view and a content
 * view, passing the controller's else_ value, whenever it is run.
 */
package app.core;

import android.view.View;

import androidx.appcompat.app.AlertController;

public class DialogShowRunnable implements Runnable {
    public final AlertController controller;
    public final View anchorView;
    public final View contentView;

    public DialogShowRunnable(AlertController controller, View anchorView, View contentView) {
        this.controller = controller;
        this.anchorView = anchorView;
        this.contentView = contentView;
    }

    @Override
    public void run() {
        AlertController.manageScrollIndicators(this.controller.else_, this.anchorView, this.contentView);
    }
}
