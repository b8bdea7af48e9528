/*
 * Dialog listener that opens a fixed help URL in the host's activity through the session tracker
 * for any button.
 */
package app.core;

import android.content.DialogInterface;
import android.net.Uri;

/**
 * Opens the support page when pressed.
 */
public final class SupportLinkClickListener implements DialogInterface.OnClickListener {
  public final DialogHost host;

  public SupportLinkClickListener(DialogHost host) {
    this.host = host;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ServiceLocator.INSTANCE.sessionTracker.openUrl(host.activity, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
  }
}
