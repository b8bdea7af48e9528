/*
 * Callback whose accept casts its value to MessageData and does nothing else.
 */
package app.core;

public final class ErrorCallback implements ValueConsumer {
   public ErrorCallback(ConfigValue3 config, Exception exception) {
   }

   @Override
   public final void accept(Object value) {
      MessageData message = (MessageData)value;
   }
}
