/*
 * Defines a coroutine-style context as an immutable set of elements looked up by key, with fold,
 * get, minusKey and plus. An Element is itself a context that holds one entry. DefaultImpls gives
 * the single-element behaviour.
 */
package app.core;

public interface CoroutineContext {
  <R> R fold(R initial, BiInvoker<? super R, ? super Element, ? extends R> operation);

  <E extends Element> E get(Key<E> key);

  CoroutineContext minusKey(Key<?> key);

  CoroutineContext plus(CoroutineContext context);

  interface Key<E extends Element> {
  }

  interface Element extends CoroutineContext {
    @Override
    <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key);

    CoroutineContext.Key<?> getKey();

    final class DefaultImpls {
      public static <R> R fold(CoroutineContext.Element element, R initial,
          BiInvoker<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Preconditions3.checkNotNullParameter(operation, "operation");
        // A single element folds as one step: operation(initial, element).
        return operation.invoke(initial, element);
      }

      public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        Preconditions3.checkNotNullParameter(key, "key");
        // Removing the element's own key leaves the empty context; any other key leaves the
        // element unchanged.
        return Preconditions3.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
      }

      public static <E extends CoroutineContext.Element> E get(CoroutineContext.Element element,
          CoroutineContext.Key<E> key) {
        Preconditions3.checkNotNullParameter(key, "key");
        // Matches only on this element's key, so any other key returns null.
        return !Preconditions3.areEqual(element.getKey(), key) ? null : (E) element;
      }

      public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        Preconditions3.checkNotNullParameter(context, "context");
        Preconditions3.checkNotNullParameter(context, "context");
        // Adding the empty context returns this element unchanged. Otherwise the element is folded
        // into the other context through ContextReducer, with the element as the starting value.
        return context != EmptyCoroutineContext.INSTANCE ? context.fold(element, ContextReducer.INSTANCE) : element;
      }
    }
  }
}
