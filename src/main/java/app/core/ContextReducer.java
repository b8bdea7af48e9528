package app.core;

public final class ContextReducer extends ArityFunction implements BiInvoker {
    public static final ContextReducer INSTANCE = new ContextReducer();

    public ContextReducer() {
        super(2);
    }

    public Object apply(Object first, Object second) {
        ContextChain context = (ContextChain) first;
        ContextChain.Element2 element = (ContextChain.Element2) second;
        ContextChain elementContext = element;
        Checks.checkNotNull(context, "");
        Checks.checkNotNull(elementContext, "element");
        ContextChain context2 = context.minusKey(element.getKey());
        if (context2 == EmptyContextChain.INSTANCE) {
            return element;
        }
        Dispatcher dispatcher = (Dispatcher) context2.get(Dispatcher.DEFAULT);
        if (dispatcher == null) {
            return new JoinedContextChain(context2, element);
        }
        ContextChain context3 = context2.minusKey(Dispatcher.DEFAULT);
        if (context3 == EmptyContextChain.INSTANCE) {
            return new JoinedContextChain(element, dispatcher);
        }
        return new JoinedContextChain(new JoinedContextChain(context3, element), dispatcher);
    }
}
