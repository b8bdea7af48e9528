package app.core;

public final class MessageConsumerWithContext implements ValueConsumer {
   public MessageConsumerWithContext(EventNotifier notifier, EventContext context) {}

   @Override
   public final void accept(Object object) {
      // Only casts the message. Neither the notifier nor the context is kept, and another type
      // throws ClassCastException.
      NetworkEventListener message = (NetworkEventListener) object;
   }
}
