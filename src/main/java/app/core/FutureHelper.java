package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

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
            if (result.isDone()) {
                return;
            }
            try {
                result.set(input.get());
            } catch (ExecutionException e) {
                result.setException(e.getCause());
            } catch (CancellationException e) {
                result.cancel(false);
            } catch (InterruptedException e) {
                result.setException(e);
            }
        }, Runnable::run);
        return result;
    }
}
