/*
 * Returns its delegate adapter only for requests whose raw class is exactly the configured type,
 * and null for every other type.
 */
package app.core;

public class ClassAdapterFactory implements RequestFactory {

   public final Class<?> type;
   public final TypeAdapter2 delegateAdapter;

   public ClassAdapterFactory(Class<?> type, TypeAdapter2 delegateAdapter) {
      this.type = type;
      this.delegateAdapter = delegateAdapter;
   }

   @Override
   public <T> TypeAdapter2<T> create(AdRequest3 gson, TypeToken<T> typeToken) {
      TypeAdapter2 adapter = null;
      // Identity comparison: subclasses of the configured type do not match and get null.
      if(typeToken.rawClass == this.type) {
         adapter = this.delegateAdapter;
      }

      return adapter;
   }

   @Override
   public String toString() {
      return StringUtil.startBuilder("Factory[type=").append(this.type.getName()).append(",adapter=").append(this.delegateAdapter).append("]").toString();
   }
}
