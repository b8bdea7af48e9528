/*
 * Holds a single Delegate as a Marker14 and adds no behaviour.
 */
package app.core;

public final class Wrapper implements Marker14 {
   public final Delegate delegate;

   public Wrapper(Delegate delegate) {
      this.delegate = delegate;
   }

}
