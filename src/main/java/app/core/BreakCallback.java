/*
 * Key matcher that starts a KeyCheckThread for each key it is asked about, then reports every key
 * as known without waiting for that thread.
 */
package app.core;

public final class BreakCallback implements KeyMatcher {
   public final MobileAdsClient client;

   public BreakCallback(MobileAdsClient client) {
      this.client = client;
   }

   @Override
   public final boolean isKnownKey(String key) {
      (new KeyCheckThread(key)).start();
      return true;
   }
}
