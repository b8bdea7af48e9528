/*
 * Holder whose two final fields pair a name with a Result2.
 */
package app.core;

public final class Pair3 {
   public final String name;
   public final Result2 result;

   public Pair3(String name, Result2 result) {
      this.name = name;
      this.result = result;
   }
}
