/*
 * Continuation base that holds its coroutine context and an intercepted continuation. When
 * released, it hands that intercepted continuation back to the dispatcher found in its context.
 */
package app.core;

public abstract class ContinuationImpl extends ContinuationBase {
   /**
    * After releaseIntercepted this holds ContinuationMarkers.RELEASED.
    */
   public transient Continuation2<Object> intercepted;
   public final CoroutineContext context;

   public ContinuationImpl(Continuation2<Object> completion, CoroutineContext context) {
      super(completion);
      this.context = context;
   }

   @Override
   public CoroutineContext getContext() {
      CoroutineContext context = this.context;
      // A null context fails here, for example when the object was built from a null completion.
      Preconditions3.checkNotNull(context);
      return context;
   }

   @Override
   public void releaseIntercepted() {
      Continuation2<Object> current = this.intercepted;
      // Nothing is handed back when the field is unset or points to this object; in every case the
      // field is marked released afterwards.
      if (current != null && current != this) {
         CoroutineContext context = this.getContext();
         // The dispatcher is looked up under Dispatcher.DEFAULT and must be present.
         CoroutineContext.Element element = context.get(Dispatcher.DEFAULT);
         Preconditions3.checkNotNull(element);
         ((Dispatcher)element).release(current);
      }

      this.intercepted = ContinuationMarkers.RELEASED;
   }

   public ContinuationImpl(Continuation2<Object> completion) {
      // Takes the completion's context, or null without a completion, which makes getContext fail
      // later.
      this(completion, completion != null ? completion.getContext() : null);
   }
}
