/*
 * Holds the outcome of a finished continuation: its result plus an optional cancel handler,
 * cancellation callback, idempotent-resume token and cancel cause, each in a final field. Two
 * mask-driven builders make variants: copy takes a field from an existing instance where its mask
 * bit is set, and the six-argument constructor nulls a field where its bit is set. equals,
 * hashCode and toString each cover the same five fields in declaration order, so instances behave
 * as value objects.
 */
package app.core;

public final class CompletedContinuation{
    public final Object result;
    public final CancelHandler cancelHandler;
    public final Function1<Throwable, Unit> onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function1<? super Throwable, Unit> onCancellation,
                                 Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        // The cast from the wildcard type is unchecked, so no type test happens at runtime.
        this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Builds a new instance from completedContinuation, each field tied to a bit of mask: 1 result,
     * 2 cancelHandler, 4 onCancellation, 8 idempotentResume, 16 cancelCause.
     */
    public static CompletedContinuation copy(CompletedContinuation completedContinuation, Object result,
                                             CancelHandler cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause, int mask) {
        // Bit 1 set keeps the existing result; e.g. mask = 5 keeps result and onCancellation while
        // cancelHandler, idempotentResume and cancelCause come from the arguments.
        result = (mask & 1) != 0 ? completedContinuation.result : result;
        // A set bit 2 or 16 takes the existing value over the argument; e.g. mask = 18 keeps both
        // cancelHandler and cancelCause.
        if ((mask & 2) != 0) {
            cancelHandler = completedContinuation.cancelHandler;
        }
        onCancellation = (mask & 4) != 0 ? completedContinuation.onCancellation : onCancellation;
        idempotentResume = (mask & 8) != 0 ? completedContinuation.idempotentResume : idempotentResume;
        if ((mask & 16) != 0) {
            cancelCause = completedContinuation.cancelCause;
        }
        // A null completedContinuation ends in NullPointerException whatever the mask, either from
        // a field read above or from the throw below.
        if (completedContinuation != null) {
            return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
        }
        throw null;
    }

    /**
     * Set bits of mask drop arguments: 2, 4, 8 and 16 null cancelHandler, onCancellation,
     * idempotentResume and cancelCause. result is always kept; e.g. mask = 30 keeps only result.
     */
    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause, int mask) {
        cancelHandler    = (mask & 2) != 0 ? null : cancelHandler;
        onCancellation   = (mask & 4) != 0 ? null : onCancellation;
        idempotentResume = (mask & 8) != 0 ? null : idempotentResume;
        cancelCause      = (mask & 16) != 0 ? null : cancelCause;
        this.result            = result;
        this.cancelHandler     = cancelHandler;
        this.onCancellation    = onCancellation;
        this.idempotentResume  = idempotentResume;
        this.cancelCause       = cancelCause;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        // Each of the five fields is compared with Preconditions3.areEqual, and the && chain stops
        // at the first mismatch.
        return  Preconditions3.areEqual(this.result, completedContinuation.result) &&
                Preconditions3.areEqual(this.cancelHandler, completedContinuation.cancelHandler) &&
                Preconditions3.areEqual(this.onCancellation, completedContinuation.onCancellation) &&
                Preconditions3.areEqual(this.idempotentResume, completedContinuation.idempotentResume) &&
                Preconditions3.areEqual(this.cancelCause, completedContinuation.cancelCause);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with the multiply-by-31 pattern, a null
        // field adding 0; e.g. only result set with hash 1 gives 1*31 = 31, then 961, 29791,
        // 923521, plus 0 for cancelCause = 923521.
        Object obj = this.result;
        int i = 0;
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        CancelHandler cancelHandler = this.cancelHandler;
        int hashCode2 = (hashCode + (cancelHandler != null ? cancelHandler.hashCode() : 0)) * 31;
        Function1<Throwable, Unit> function1 = this.onCancellation;
        int hashCode3 = (hashCode2 + (function1 != null ? function1.hashCode() : 0)) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 != null ? obj2.hashCode() : 0)) * 31;
        Throwable th = this.cancelCause;
        if (th != null) {
            i = th.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        // Each field is appended after its label, and a null field is written as null by
        // StringBuilder.
        StringBuilder sb = StringUtil.newBuilder("CompletedContinuation(result=");
        sb.append(this.result);
        sb.append(", cancelHandler=");
        sb.append(this.cancelHandler);
        sb.append(", onCancellation=");
        sb.append(this.onCancellation);
        sb.append(", idempotentResume=");
        sb.append(this.idempotentResume);
        sb.append(", cancelCause=");
        sb.append(this.cancelCause);
        sb.append(')');
        return sb.toString();
    }
}
