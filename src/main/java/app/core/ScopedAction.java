package app.core;

public final class ScopedAction<E> extends ValueNode<E>
{
    public final Function1<E, Unit> action;

    public ScopedAction(final E e, final CancellableContinuation<? super Unit> cancellableContinuation, final Function1<? super E, Unit> action) {
        super(e, cancellableContinuation);
        this.action = (Function1<E, Unit>) action;
    }

    // Runs the action on the value and reports a failure to the context's handler.
    @Override
    public void applyResult() {
        final Function1<E, Unit> action = this.action;
        final E value = this.value;
        final CoroutineContext context = this.continuation.getContext();
        final UndeliveredElementException exception = UndeliveredElements.callCatching(action, value, null);
        if (exception != null) {
            DeviceInfoUtils.handleException(context, exception);
        }
    }

    @Override
    public boolean execute() {
        if (!super.execute()) {
            return false;
        }
        this.applyResult();
        return true;
    }
}
