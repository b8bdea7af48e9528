/*
 * Dialog button listener with no effect, exposed as a shared static instance.
 */
package app.core;

import android.content.DialogInterface;

/** A click listener that does nothing. */
public final class NoOpClickListener implements DialogInterface.OnClickListener {

  public static final NoOpClickListener instance = new NoOpClickListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {}
}
