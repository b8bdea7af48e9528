/*
 * Function that ignores its input and returns valueSource.getDao() on each call.
 */
package app.core;

public final class SourceMapper implements Function {
   public final BaseDatabase valueSource;

   @Override
   public final Object apply(Object input) {
      return this.valueSource.getDao();
   }

   public SourceMapper(BaseDatabase dbSource) {
      this.valueSource = dbSource;
   }
}
