/*
 * Orders Comparable values by their own compareTo, rejecting nulls, and hands out the shared
 * SortOrder.REVERSE instance as its reverse.
 */
package app.core;

import java.io.Serializable;

public final class NaturalOrdering extends ReversibleComparator implements Serializable {
  public static final NaturalOrdering INSTANCE = new NaturalOrdering();

  @Override
  public final int compare(Object first, Object second) {
    Comparable left = (Comparable) first;
    Comparable right = (Comparable) second;
    // Either argument being null throws NullPointerException via throw null.
    if (left == null) {
      throw null;
    }
    if (right == null) {
      throw null;
    }
    return left.compareTo(right);
  }

  @Override
  public final ReversibleComparator reversed() {
    return SortOrder.REVERSE;
  }

  @Override
  public final String toString() {
    return "Ordering.natural()";
  }
}
