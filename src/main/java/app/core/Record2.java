/*
 * Holder of five final ints and a byte array. The constructor stores the array reference as given,
 * without copying it.
 */
package app.core;

public final class Record2 {
   public final int first;
   public final int second;
   public final int third;
   public final int fourth;
   public final int fifth;
   public final byte[] data;

   public Record2(int first, int second, int third, int fourth, int fifth, byte[] data) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.data = data;
   }
}
