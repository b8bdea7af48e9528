/*
 * Builder for RequestResultMessage that starts from its default instance; both constructors start
 * from that same instance.
 */
package app.core;

public final class DefaultRequestResult extends BaseBuilder2 implements MessageMarker {
   public DefaultRequestResult() {
      super(RequestResultMessage.DEFAULT_INSTANCE);
   }

   public DefaultRequestResult(ConstructorToken token) {
      super(RequestResultMessage.DEFAULT_INSTANCE);
   }
}
