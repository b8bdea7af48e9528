package app.core;

public final class ScopedAction<E> extends ValueNode<E>
{
    public final Function1<E, Unit> action;

    public ScopedAction(final E e, final CancellableContinuation<? super Unit> cancellableContinuation, final Function1<? super E, Unit> action) {
        super(e, cancellableContinuation);
        this.action = (Function1<E, Unit>) action;
    }

    // Runs the action on the value and reports a failure to the context's handler. The channel
    // calls it when the element is removed without being delivered.
    public void applyResult() {
        final Function1<E, Unit> action = this.action;
        final E value = this.value;
        final CoroutineContext context = this.next.getContext();
        final UndeliveredElementException exception = UndeliveredElements.callCatching(action, value, null);
        if (exception != null) {
            DeviceInfoUtils.handleException(context, exception);
        }
    }
}
