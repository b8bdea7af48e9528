/*
 * Accepts only the integers 0 through 3, and is shared through one static instance.
 */
package app.core;

public final class ValueRangeFilter2 implements IntFilter {
   public static final IntFilter instance = new ValueRangeFilter2();

   @Override
   public final boolean accept(int value) {
      return value == 0 || value == 1 || value == 2 || value == 3;
   }
}
