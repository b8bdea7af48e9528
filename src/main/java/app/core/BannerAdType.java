/*
 * Supplies the constant string "banner" each time get is called.
 */
package app.core;

public final class BannerAdType implements ClientListener {
   @Override
   public final Object get() {
      return "banner";
   }
}
