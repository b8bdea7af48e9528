/*
 * Static helper that runs one undelivered-element handler and folds its failure into an exception
 * chain. Callers can therefore run several handlers and report a single exception at the end.
 */
package app.core;

/** Runs the handler of an element a channel could not deliver, keeping what it throws. */
public final class UndeliveredElements {
    private UndeliveredElements() {
    }

    /**
     * Runs the action on the element. A throw becomes an UndeliveredElementException, or is
     * suppressed into the one given; the exception to report, or null, is returned.
     */
    public static <E> UndeliveredElementException callCatching(Function1<E, Unit> action, E element,
            UndeliveredElementException undeliveredElementException) {
        try {
            action.invoke(element);
        } catch (Throwable ex) {
            // With null passed in, a failure yields a new exception. Passing that exception to the
            // next call adds the next failure as suppressed. If the given exception's cause is
            // this same throwable, a fresh exception is returned instead.
            if (undeliveredElementException != null && undeliveredElementException.getCause() != ex) {
                undeliveredElementException.addSuppressed(ex);
            } else {
                return new UndeliveredElementException("Exception in undelivered element handler for " + element,
                        ex);
            }
        }
        return undeliveredElementException;
    }
}
