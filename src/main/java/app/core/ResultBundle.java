/*
 * Holds a details Bundle; the AdFormat3 argument is accepted but not kept.
 */
package app.core;

import android.os.Bundle;

public class ResultBundle {
   public final Bundle bundle;

   public ResultBundle(AdFormat3 adFormat, Bundle details) {
      this.bundle = details;
   }
}
