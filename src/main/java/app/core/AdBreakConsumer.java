/*
 * Holds a sink, a format and a key from construction and hands all three to whatever MessageData
 * arrives through accept.
 */
package app.core;

public final class AdBreakConsumer implements ValueConsumer {
   public final ResponseSink adUnit;
   public final Format context;
   public final CompositeKey callback;

   /**
    * The argument must be a MessageData; any other type fails with ClassCastException.
    */
   @Override
   public final void accept(Object result) {
      ResponseSink adUnit = this.adUnit;
      Format context = this.context;
      CompositeKey callback = this.callback;
      ((MessageData) result).onPacketQueued(adUnit, context, callback);
   }

   public AdBreakConsumer(ResponseSink adUnit, Format context, CompositeKey callback) {
      this.adUnit = adUnit;
      this.context = context;
      this.callback = callback;
   }
}
