/*
 * Casts each accepted object to NetworkEventListener, so an object of any other type makes accept
 * throw ClassCastException.
 */
package app.core;

public final class MessageConsumer implements ValueConsumer {
   public MessageConsumer(EventNotifier notifier) {}

   @Override
   public final void accept(Object object) {
      NetworkEventListener message = (NetworkEventListener) object;
   }
}
