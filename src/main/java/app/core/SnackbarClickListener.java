/*
 * Click listener that runs the wrapped listener first and then dismisses the snackbar with the
 * action dismiss event, so the snackbar closes after every action click.
 */
package app.core;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar.BaseCallback;
import com.google.android.material.snackbar.Snackbar;

public class SnackbarClickListener implements View.OnClickListener {

  public final Snackbar snackbar;
  public final View.OnClickListener listener;

  public SnackbarClickListener(Snackbar snackbar, View.OnClickListener listener) {
    this.snackbar = snackbar;
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    listener.onClick(v);
    snackbar.dispatchDismiss(BaseCallback.DISMISS_EVENT_ACTION);
  }
}
