/*
 * Reports whether the device's API level is Nougat or higher.
 */
package app.core;

import android.os.Build;

public final class VersionUtils {

  public static boolean isAndroidNougatOrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
  }
}
