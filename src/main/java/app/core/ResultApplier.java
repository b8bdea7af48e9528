/*
 * Casts the incoming value to ResultOutcome and applies it to the held exception; any other value
 * type throws ClassCastException.
 */
package app.core;

/**
 * Applies a ResultOutcome to a InvalidInputException.
 */
public final class ResultApplier implements ThrowingConsumer {
    public final InvalidInputException target;

    public ResultApplier(InvalidInputException target) {
        this.target = target;
    }

    @Override
    public final void accept(Object result) {
        InvalidInputException target = this.target;
        final ResultOutcome resultOutcome = (ResultOutcome) result;
        resultOutcome.applyTo(target);
    }
}
