package app.core;

public final class ProtoSupplier implements ValueSupplier {
   public static final ProtoSupplier INSTANCE = new ProtoSupplier();
   public final ValueSupplier parser;

   public ProtoSupplier() {
      ToggleableFactory typeId = new ToggleableFactory();
      FactoryValueSupplier father = new FactoryValueSupplier(typeId);
      this.parser = Preconditions2.memoize(father);
   }

   @Override
   public final Object get() {
      return (Toggleable)this.parser.get();
   }
}
