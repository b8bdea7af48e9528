/*
 * Flag holding a long, whose raw string value is parsed with Long.parseLong.
 */
package app.core;

import android.util.Log;

import javax.annotation.Nullable;

public final class LongPhenotypeFlag extends Counter {

  public LongPhenotypeFlag(FlagBuilder2 builder, String name, Long defaultValue) {
    super(builder, name, defaultValue);
  }

  @Nullable
  @Override
  public final Object parseValue(Object rawValue) {
    try {
      // The raw value must be a String. A non-numeric or out-of-range string such as "12x" is
      // logged with the flag name and yields null.
      return Long.parseLong((String) rawValue);
    } catch (NumberFormatException e) {
      Log.e("PhenotypeFlag",
          StringUtil.builderOf("Invalid long value for ", super.getFlagName(), ": ").append((String) rawValue).toString());
      return null;
    }
  }
}
