/*
 * Builds a new SignalPair on each get from the first provider's TokenValue and the second
 * provider's DataStore. The second provider must be a DataStoreProvider or the cast fails.
 */
package app.core;

public final class SignalPairProvider implements ClientListener {
   public final Provider5 first;
   public final Provider5 second;
   @Override
   public final SignalPair get() {
      TokenValue syncState = (TokenValue)this.first.get();
      DataStore dataStore = ((DataStoreProvider)this.second).get();
      SignalPair pair = new SignalPair(syncState, dataStore);
      return pair;
   }
   public SignalPairProvider(Provider5 first, Provider5 second) {
      this.first = first;
      this.second = second;
   }
}
