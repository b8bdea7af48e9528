/*
 * Drives the snackbar's show animation. At its start, the message and, only when visible, the
 * action button are made transparent and animated to full opacity over 180 ms after a 70 ms delay.
 * At its end, the snackbar is told that its view is shown.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

// fades in the snackbar's message and action while the snackbar animates into view
public class SnackbarFadeInListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar snackbar;

    public SnackbarFadeInListener(final BaseTransientBottomBar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        snackbar.onViewShown();
    }
    @Override
    public void onAnimationStart(final Animator animation) {
        // contentViewCallback must be a SnackbarContentLayout, or this cast fails.
        final SnackbarContentLayout layout = (SnackbarContentLayout) snackbar.contentViewCallback;
        final TextView message = layout.messageView;
        message.setAlpha(0);
        message.animate().alpha(1).setDuration(180).setStartDelay(70).start();
        final Button button = layout.actionView;
        // A hidden action button is left untouched.
        if (button.getVisibility() == View.VISIBLE) {
            button.setAlpha(0);
            button.animate().alpha(1).setDuration(180).setStartDelay(70).start();
        }
    }
}
