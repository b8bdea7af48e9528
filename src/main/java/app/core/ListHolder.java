/*
 * Holds a list of items, either one ApiResult wrapped in a singleton list or a list given
 * directly.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class ListHolder {
   public final List items;

   public ListHolder(ApiResult result) {
      // The singleton list cannot be changed, and the result is checked for null before it is
      // wrapped.
      this.items = Collections.singletonList(Preconditions2.requireNonNull(result));
   }

   public ListHolder(List items) {
      this.items = items;
   }
}
