/*
 * Casts each accepted value to NetworkEventListener, so a value of any other type throws
 * ClassCastException.
 */
package app.core;

public final class ResultConsumer5 implements ValueConsumer {
   public ResultConsumer5(ResponseSink sink) {
   }

   @Override
   public final void accept(Object value) {
      NetworkEventListener listener = (NetworkEventListener)value;
   }
}
