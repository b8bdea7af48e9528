/*
 * Applies transform to values[0] and values[1] and hands the result to the collector. When
 * transform returns the COROUTINE_SUSPENDED marker, that marker is returned as it is and the
 * collector is not called.
 */
package app.core;

/**
 * The combine step of two flows: applies the transform to the latest pair of values and emits
 * the result to the collector.
 */
public final class SelectBuilder implements TernaryFunction<SuspendAction2, Object[], Continuation2, Object> {
    public final SuspendFunction3 transform;

    public SelectBuilder(SuspendFunction3 transform, Continuation2 completion) {
        this.transform = transform;
    }

    @Override
    public Object invoke(SuspendAction2 collector, Object[] values, Continuation2 continuation) {
        // Only the first two entries of values are read.
        Object result = this.transform.invoke(values[0], values[1], continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return collector.invoke(result, continuation);
    }
}
