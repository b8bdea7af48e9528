/*
 * Exposes a single boolean flag registered under the measurement authority with a default of true.
 * isLocked returns that flag's current value, while isEnabled always returns true.
 */
package app.core;

import android.net.Uri;

public final class MeasurementFlags2 implements Flags3 {
  public static final Counter rolloutEnabled;

  static {
    Uri uri = UriFactory.forAuthority("com.google.android.gms.measurement");
    FlagBuilder2 flagFactory = new FlagBuilder2(null, uri, false, true);
    rolloutEnabled =
    flagFactory.createBooleanFlag("measurement.client.firebase_feature_rollout.v1.enable", true);
  }// end of static

  @Override
  public final boolean isLocked() {
    return (Boolean) rolloutEnabled.getValue();
  }//end of isLocked

  @Override
  public final boolean isEnabled() {
    return true;
  }//end of isEnabled

}//end of class
