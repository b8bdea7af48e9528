/*
 * Keeps a read-only view of the given map; changes to the source still show.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

public abstract class UnmodifiableMapHolder implements ClientListener {
  public final Map map;

  public UnmodifiableMapHolder(Map map) {
    this.map = Collections.unmodifiableMap(map);
  }
}
