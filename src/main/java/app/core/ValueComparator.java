/*
 * Orders two Sortable items by a fixed chain of criteria in which the first difference decides.
 * The criteria run in this order: format support, bit count, size support, frame-rate support,
 * profile index by SortOrder, secure, preferred, and then, conditionally, performance score.
 */
package app.core;

import java.util.Comparator;

public final class ValueComparator implements Comparator {
  public static final ValueComparator INSTANCE = new ValueComparator();

  @Override
  public final int compare(Object preferred, Object instance) {
    Sortable obj1 = (Sortable) preferred;
    Sortable obj2 = (Sortable) instance;
    // The compareBooleans(true, true) step always ties, so it adds no ordering.
    Comparison chain = Comparison.ZERO
      .compareBooleans(obj1.isFormatSupported, obj2.isFormatSupported)
      .compareInts(obj1.bitCount, obj2.bitCount)
      .compareBooleans(true, true)
      .compareBooleans(obj1.isSizeSupported, obj2.isSizeSupported)
      .compareBooleans(obj1.isFrameRateSupported, obj2.isFrameRateSupported)
      .compare(obj1.profileIndex, obj2.profileIndex, SortOrder.INSTANCE);
    boolean isSecure = obj1.isSecure;
    Comparison withSecure = chain.compareBooleans(isSecure, obj2.isSecure);
    boolean isPreferred = obj1.isPreferred;
    // A tie up to this point means both items share the secure and preferred flags. So when the
    // first item is both, the second is too, and only then do their scores decide.
    Comparison withPreferred = withSecure.compareBooleans(isPreferred, obj2.isPreferred);
    // The performance score only counts when the first item is both secure and preferred.
    return (isSecure && isPreferred
      ? withPreferred.compareInts(obj1.performanceScore, obj2.performanceScore)
      : withPreferred)
    .sign();
  }
}
