/*
 * Builder for a RepeatedMessage that appends built elements to its items and reads back the first
 * item.
 */
package app.core;

public final class ListBuilder2 extends MessageBuilder implements HolderBuilderOps {
   public ListBuilder2() {
      super(RepeatedMessage.DEFAULT_INSTANCE);
   }

   public final ListBuilder2 addItem(ConfigBuilder5 builder) {
      // If the message was already built, copyOnWrite runs and the flag is cleared before the item
      // is added.
      if (this.built) {
         this.copyOnWrite();
         this.built = false;
      }

      RepeatedMessage.addItem((RepeatedMessage)this.message, (Element)builder.build());
      return this;
   }

   public final Element getFirstItem() {
      // Expects at least one item to have been added.
      return (Element)((RepeatedMessage)this.message).items.get(0);
   }

   public ListBuilder2(ParserHolder unused) {
      super(RepeatedMessage.DEFAULT_INSTANCE);
   }
}
