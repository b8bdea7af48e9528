package app.core;

/**
 * Shared factory, returned by getInstance from its holder, whose get always returns the constant
 * string "native".
 */
public final class NativeTypeSupplier implements InstanceFactory
{
   //region Static
   public static NativeTypeSupplier getInstance()
   {
      return NativeTypeSupplierHolder.INSTANCE;
   }
   //endregion
   
   //region InstanceFactory
   @Override
   public final Object get()
   {
      return "native";
   }
   //endregion
}
