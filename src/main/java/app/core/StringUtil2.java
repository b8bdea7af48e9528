/*
 * isNullOrEmpty is true only for null or a zero-length string; " " gives false, since whitespace
 * is not trimmed.
 */
package app.core;

import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public final class StringUtil2 {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      // The logger is created and not stored.
      Logger.getLogger(StringUtil2.class.getName());
   }

   public static boolean isNullOrEmpty(@CheckForNull String value) {
      boolean result;
      if (value != null && !value.isEmpty()) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
