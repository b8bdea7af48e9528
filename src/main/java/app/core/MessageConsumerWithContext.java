/*
 * Like MessageConsumer, casts each accepted object to NetworkEventListener, so accept throws
 * ClassCastException for any other non-null type.
 */
package app.core;

public final class MessageConsumerWithContext implements ValueConsumer {
   public MessageConsumerWithContext(ConfigValue3 notifier, AdResponseConfig context) {}

   @Override
   public final void accept(Object object) {
      NetworkEventListener message = (NetworkEventListener) object;
   }
}
