/*
 * Function step that ignores its input and loads the stored request with its flags. It does this
 * through the RequestLoader taken from the owner's logger provider.
 */
package app.core;

public final class RequestStep implements ThrowingFunction {
   public final ExecutorHolder owner;
   public final NonagonRequestParcel request;
   public final int flags;

   public RequestStep(ExecutorHolder executorHolder, NonagonRequestParcel request, int flags) {
      this.owner = executorHolder;
      this.request = request;
      this.flags = flags;
   }

   @Override
   public final CallbackFuture apply(Object throwable) {
      ExecutorHolder executorHolder = this.owner;
      NonagonRequestParcel request = this.request;
      int i = this.flags;
      // The provider's value must be a RequestLoader, or the cast throws ClassCastException.
      return ((RequestLoader) executorHolder.logger.get()).load(request, i);
   }
}
