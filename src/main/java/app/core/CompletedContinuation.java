package app.core;

/**
 * Immutable record of a finished continuation's result and cancellation details, compared by value
 * over all five fields.
 */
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
        // The cast is unchecked; a function taking a supertype of Throwable still accepts every
        // Throwable.
        this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Builds a new instance from completedContinuation, each field tied to a bit of i: 1 result, 2
     * cancelHandler, 4 onCancellation, 8 idempotentResume, 16 cancelCause.
     */
    public static CompletedContinuation copy(CompletedContinuation completedContinuation, Object obj,
                                             CancelHandler cancelHandler, Function1 function1, Object obj2, Throwable th, int i) {
        obj = (i & 1) != 0 ? completedContinuation.result : obj;
        // A set bit 2 or 16 takes the existing value over the argument; e.g. i = 18 keeps both
        // cancelHandler and cancelCause.
        if ((i & 2) != 0) {
            cancelHandler = completedContinuation.cancelHandler;
        }
        function1 = (i & 4) != 0 ? completedContinuation.onCancellation : function1;
        obj2 = (i & 8) != 0 ? completedContinuation.idempotentResume : obj2;
        if ((i & 16) != 0) {
            th = completedContinuation.cancelCause;
        }
        if (completedContinuation != null) {
            return new CompletedContinuation(obj, cancelHandler, function1, obj2, th);
        }
        throw null;
    }

    /**
     * Set bits of i drop arguments: 2, 4, 8 and 16 null cancelHandler, onCancellation,
     * idempotentResume and cancelCause. result is always kept; e.g. i = 30 keeps only result.
     */
    public CompletedContinuation(Object obj, CancelHandler cancelHandler, Function1 function1, Object obj2, Throwable th, int i) {
        cancelHandler = (i & 2) != 0 ? null : cancelHandler;
        function1     = (i & 4) != 0 ? null : function1;
        obj2          = (i & 8) != 0 ? null : obj2;
        th            = (i & 16) != 0 ? null : th;
        this.result            = obj;
        this.cancelHandler     = cancelHandler;
        this.onCancellation    = function1;
        this.idempotentResume  = obj2;
        this.cancelCause       = th;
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
        // Must cover the same fields as hashCode, or equal objects could hash differently.
        return  Preconditions3.areEqual(this.result, completedContinuation.result) &&
                Preconditions3.areEqual(this.cancelHandler, completedContinuation.cancelHandler) &&
                Preconditions3.areEqual(this.onCancellation, completedContinuation.onCancellation) &&
                Preconditions3.areEqual(this.idempotentResume, completedContinuation.idempotentResume) &&
                Preconditions3.areEqual(this.cancelCause, completedContinuation.cancelCause);
    }

    @Override
    public int hashCode() {
        // Base-31 polynomial over the fields in declared order, nulls counting 0 and overflow
        // wrapping; e.g. only result set with hash h gives h·31⁴.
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
        // Lists all five fields in declared order.
        StringBuilder a2 = StringUtil.newBuilder("CompletedContinuation(result=");
        a2.append(this.result);
        a2.append(", cancelHandler=");
        a2.append(this.cancelHandler);
        a2.append(", onCancellation=");
        a2.append(this.onCancellation);
        a2.append(", idempotentResume=");
        a2.append(this.idempotentResume);
        a2.append(", cancelCause=");
        a2.append(this.cancelCause);
        a2.append(')');
        return a2.toString();
    }
}
