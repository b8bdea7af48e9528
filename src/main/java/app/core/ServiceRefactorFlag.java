/*
 * Reads the boolean measurement flag measurement.service.refactor.package_side_screen, which the
 * static initializer registers once with false as its default argument. isEnabled unboxes the
 * flag's current value, while isEnabledByDefault always returns true.
 */
package app.core;

import android.net.Uri;

public final class ServiceRefactorFlag {
  public static final Counter flag;

  static {
    final Uri uri = UriFactory.fromPackage("com.google.android.gms.measurement");
    if (false) {
      throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
    }
    flag = new FlagBuilder2(null, uri, true, false).flagsConfig().booleanFlag(
      "measurement.service.refactor.package_side_screen", false);
  }

  public final boolean isEnabledByDefault() {
    return true;
  }

  public final boolean isEnabled() {
    return (Boolean) flag.get();
  }
}
