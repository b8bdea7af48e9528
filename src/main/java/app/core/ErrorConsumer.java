package app.core;

public final class ErrorConsumer implements ValueConsumer {

   public ErrorConsumer(ConfigValue3 config, Delegate delegate) {
   }

   /**
    * Constructor arguments are not kept. A null value passes the cast; any other type throws
    * ClassCastException.
    */
   @Override
   public final void accept(Object value) {
      // Only checks the type of the value.
      NetworkEventListener listener = (NetworkEventListener) value;
   }
}
