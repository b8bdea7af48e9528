/*
 * Coroutine context with no elements, exposed as a shared instance. Lookups give null, fold
 * returns the initial value untouched, plus returns the added context, and minusKey returns this
 * context. Each method first rejects a null argument through the precondition helper.
 */
package app.core;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
   public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

   @Override
   public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
      Preconditions3.checkNotNullParameter(key, "key");
      return null;
   }

   @Override
   public <R> R fold(R initial, BiInvoker<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
      Preconditions3.checkNotNullParameter(operation, "operation");
      return initial;
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      Preconditions3.checkNotNullParameter(context, "context");
      return context;
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
      Preconditions3.checkNotNullParameter(key, "key");
      return (CoroutineContext)this;
   }

   @Override
   public int hashCode() {
      // A constant hash fits a context that has no contents.
      return 0;
   }

   @Override
   public String toString() {
      return "EmptyCoroutineContext";
   }
}
