/*
 * Static helper that returns false for any argument, including null.
 */
package app.core;

public final class DefaultsHelper {
   public static boolean defaultValue(com.applovin.exoplayer2.d.f instance) {
      return false;
   }
}
