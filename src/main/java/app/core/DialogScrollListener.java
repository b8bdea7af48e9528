/*
 * Keeps a dialog's top and bottom scroll indicators in step with a list: every scroll callback
 * hands the list and both stored panels to AlertController.manageScrollIndicators, while
 * scroll-state changes do nothing.
 */
package app.core;

import android.view.View;
import android.widget.AbsListView;

import androidx.appcompat.app.AlertController;

public class DialogScrollListener implements AbsListView.OnScrollListener {
    public final View bottomPanel;
    public final View topPanel;

    public DialogScrollListener(AlertController alertController, View view, View view2) {
        this.topPanel = view;
        this.bottomPanel = view2;
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
        AlertController.manageScrollIndicators(absListView, this.topPanel, this.bottomPanel);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }
}
