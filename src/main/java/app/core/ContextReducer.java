/*
 * Adds one element to a coroutine context while keeping any Dispatcher as the outermost part.
 * Example: folding B into A+Dispatcher removes B's key, lifts the Dispatcher out and returns ((A,
 * B), Dispatcher).
 */
package app.core;

public final class ContextReducer extends ArityFunction implements BiInvoker {
    public static final ContextReducer INSTANCE = new ContextReducer();

    public ContextReducer() {
        super(2);
    }

    public Object invoke(Object first, Object second) {
        CoroutineContext context = (CoroutineContext) first;
        CoroutineContext.Element element = (CoroutineContext.Element) second;
        CoroutineContext elementContext = element;
        Preconditions3.checkNotNull(context, "");
        Preconditions3.checkNotNull(elementContext, "element");
        // Removing the element's own key first means the new element replaces any old element with
        // that key.
        CoroutineContext context2 = context.minusKey(element.getKey());
        // Nothing else left: the element alone is the result.
        if (context2 == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        Dispatcher dispatcher = (Dispatcher) context2.get(Dispatcher.DEFAULT);
        if (dispatcher == null) {
            return new CombinedContext(context2, element);
        }
        // The dispatcher is pulled out so it can be placed last, after the new element.
        CoroutineContext context3 = context2.minusKey(Dispatcher.DEFAULT);
        if (context3 == EmptyCoroutineContext.INSTANCE) {
            return new CombinedContext(element, dispatcher);
        }
        return new CombinedContext(new CombinedContext(context3, element), dispatcher);
    }
}
