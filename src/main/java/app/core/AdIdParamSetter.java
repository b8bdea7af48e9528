/*
 * Writes an ad-tracking flag into a Bundle received as a plain Object: "1" under "adid_p" when
 * tracking is limited, otherwise "0".
 */
package app.core;

import android.os.Bundle;

public final class AdIdParamSetter implements ValueCallback2 {
  public final boolean limitAdTracking;

  public AdIdParamSetter(boolean limitAdTracking) {
    this.limitAdTracking = limitAdTracking;
  }

  @Override
  public final void onValue(Object obj) {
    boolean limited = this.limitAdTracking;
    ((Bundle) obj).putString("adid_p", true != limited ? "0" : "1");
  }
}
