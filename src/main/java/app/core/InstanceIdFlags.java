/*
 * Exposes a measurement flag read through a content URI; isReady returns the current value of the
 * flag built once at class load, and isActive always returns true.
 */
package app.core;

import android.net.Uri;

public final class InstanceIdFlags implements StatusCheck {
  public static final Counter DISABLE_INSTANCE_ID_FLAG;
  
  static {
    Uri uri = UriFactory.contentUriFor("com.google.android.gms.measurement");
    DISABLE_INSTANCE_ID_FLAG = (new FlagBuilder2(null, uri, false, true)).createFlag("measurement.integration.disable_firebase_instance_id", false);
  }
  
  @Override
  public final boolean isReady() {
    return ((Boolean)DISABLE_INSTANCE_ID_FLAG.getValue()).booleanValue();
  }

  @Override
  public final boolean isActive() {
    return true;
  }
}
