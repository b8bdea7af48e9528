/*
 * Pairs a result with the cancellation callback meant for it; toString prints the
 * CompletedWithCancellation name.
 */
package app.core;

/** A resumed value together with the handler to run if the value arrives after cancellation. */
public final class CompletedWithHandler {
    public final Object result;
    /**
     * Takes the cancellation cause and returns Unit.
     */
    public final Function1<? super Throwable, Unit> onCancellation;

    public CompletedWithHandler(Object result, Function1<? super Throwable, Unit> onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }

    @Override
    public String toString() {
        return "CompletedWithCancellation(result=" + result + ", onCancellation=" + onCancellation + ')';
    }
}
