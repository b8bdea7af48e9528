/*
 * Base task handler whose input always reports a successful offer. The error handler for any
 * element defaults to null, and subclasses must supply visitTask.
 */
package app.core;

public abstract class AbstractTaskHandler<E> extends QueueNode implements Transformer4<E> {

    @Override
    public Object getInput() {
        return QueueStatus.offerSuccess;
    }

    public Function1<Throwable, Unit> getErrorHandler(E element) {
        return null;
    }

    public abstract void visitTask(ClosedChannel<?> task);
}
