/*
 * Builds a future that mirrors another future's outcome while letting cancellation flow only one
 * way.
 */
package app.core;

/** Future helpers the pipelines use besides PendingFutures. */
public final class FutureHelper {
    private FutureHelper() {
    }

    /**
     * A future with input's outcome whose cancellation does not reach input (Guava's
     * Futures.nonCancellationPropagating): cancelling it leaves the work behind it running.
     */
    public static CallbackFuture nonCancellable(CallbackFuture input) {
        ForwardingResultFuture result = new ForwardingResultFuture();
        input.addListener(() -> {
            // Runs inline when input completes. The copy is skipped if the result already
            // finished, for example because its own caller cancelled it.
            if (!result.isDone()) {
                PendingFutures.copyInto(result, input);
            }
        }, Runnable::run);
        return result;
    }
}
