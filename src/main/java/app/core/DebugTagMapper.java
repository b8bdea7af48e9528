/*
 * Maps a holder's string: null or empty gives "", otherwise the string, or a fixed placeholder
 * while ad debug logging is on.
 */
package app.core;

import android.text.TextUtils;

public final class DebugTagMapper implements Function {
   public static final DebugTagMapper INSTANCE = new DebugTagMapper();

   @Override
   public final Object apply(Object builder) {
      String string = (String) ((ObjectHolder) builder).value;
      if (!TextUtils.isEmpty(string)) {
         return AdDebugLog.isEnabled() ? "fakeForAdDebugLog" : string;
      }
      return "";
   }
}
