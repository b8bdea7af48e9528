/*
 * Looks up a RequestHandler2 by signal id in the supplied map and ignores the type argument. An
 * unknown id yields whatever the map returns for a missing key.
 */
package app.core;

import java.util.Map;

public final class MapSignalLookup implements AdResponseFactory {
   @Override
   public final RequestHandler2 createAdResponse(int type, String signalId) {
      return (RequestHandler2) this.signals.get(signalId);
   }
   public final Map signals;
   public MapSignalLookup(Map signals) {
      this.signals = signals;
   }
}
