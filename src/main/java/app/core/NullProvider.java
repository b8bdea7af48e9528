/*
 * Client listener whose get always returns null.
 */
package app.core;

public final class NullProvider implements ClientListener {
   @Override
   public final Object get() {
      return null;
   }
}
