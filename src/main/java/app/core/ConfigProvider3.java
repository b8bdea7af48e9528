/*
 * Value source whose fetch submits ConfigSignalTask.INSTANCE to the given executor and casts the
 * returned future to CallbackFuture; getCount is fixed at 20.
 */
package app.core;

public final class ConfigProvider3 implements ValueSource3 {

   public final Executor2 source;

   public ConfigProvider3(Executor2 source) {
      this.source = source;
   }

   @Override
   public final CallbackFuture fetch() {
      return (CallbackFuture) this.source.submit(ConfigSignalTask.INSTANCE);
   }

   @Override
   public final int getCount() {
      return 20;
   }
}
