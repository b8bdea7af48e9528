/*
 * Final subclass of Callback11 that only forwards its Activity to super.
 */
package app.core;

import android.app.Activity;

public final class ActivityHelper extends Callback11 {
  public ActivityHelper(final Activity activity) {
    super(activity);
  }
}
