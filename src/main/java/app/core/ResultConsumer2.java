package app.core;

public final class ResultConsumer2 implements ValueConsumer {

   public ResultConsumer2(ConfigValue3 config, BidInfo bid) {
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
