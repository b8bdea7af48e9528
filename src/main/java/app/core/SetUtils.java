/*
 * Static helper that returns the set given by calling c() on the supplied au instance.
 */
package app.core;

import java.util.Set;

public final class SetUtils {
  public static Set $default$a(com.applovin.exoplayer2.common.a.au instance) {
    return instance.c();
  }
}
