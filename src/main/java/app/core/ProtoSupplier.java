/*
 * Provides a Toggleable from a ToggleableFactory through a supplier wrapped by
 * OnceSuppliers.memoize, and get() casts each result to Toggleable.
 */
package app.core;

public final class ProtoSupplier implements Supplier {
   public static final ProtoSupplier INSTANCE = new ProtoSupplier();
   public final Supplier parser;

   public ProtoSupplier() {
      ToggleableFactory typeId = new ToggleableFactory();
      FactoryValueSupplier father = new FactoryValueSupplier(typeId);
      this.parser = OnceSuppliers.memoize(father);
   }

   @Override
   public final Object get() {
      return (Toggleable)this.parser.get();
   }
}
