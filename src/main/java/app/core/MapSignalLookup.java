package app.core;

import java.util.Map;

public final class MapSignalLookup implements AdResponseFactory {
   @Override
   public final SignalProvider createAdResponse(int type, String signalId) {
      return (SignalProvider)this.signals.get(signalId);
   }
   public final Map signals;
   public MapSignalLookup(Map signals) {
      this.signals = signals;
   }
}
