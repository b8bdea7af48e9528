/*
 * Resolves components by their class key, as a value, through a ValueProvider, as a set, as a
 * ValueProvider of a set, or through a deferred ResultCallbacks2.
 */
package app.core;

import java.util.Set;

public interface ComponentLookup {

  <T> T get(java.lang.Class<T> key);

  <T> ValueProvider<T> getProvider(java.lang.Class<T> key);

  <T> Set<T> getSet(Class<T> key);

  <T> ValueProvider<Set<T>> getSetProvider(Class<T> key);

  <T> ResultCallbacks2<T> getDeferredProvider(Class<T> key);
}
