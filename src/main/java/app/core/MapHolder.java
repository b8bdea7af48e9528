/*
 * Instances hold no fields; the constructor's HashMap is not kept.
 */
package app.core;

import java.util.HashMap;

public class MapHolder {
  public MapHolder() {
    new HashMap<>();
  }
}
