/*
 * Callback whose accept casts its value to MessageData and does nothing else.
 */
package app.core;

public final class EmptyErrorCallback implements ValueConsumer {
   public EmptyErrorCallback(ConfigValue3 config) {
   }

   @Override
   public final void accept(Object value) {
      MessageData message = (MessageData)value;
   }
}
