/*
 * Extends Continuation2 with cancellation-aware resumes: two try variants return an Object,
 * completeResume takes one back, and dispatchResume resumes through a given AbstractScheduler.
 */
package app.core;

public interface CancellableContinuation2<T> extends Continuation2<T> {
    Object tryResumeWithHandler(T value, Object idempotent, Function1<? super Throwable, Unit> onCancellation);

    void dispatchResume(AbstractScheduler mode, T value);

    void tryResumeWithCancel(T value, Function1<? super Throwable, Unit> onCancellation);

    Object tryResumeIdempotent(T value, Object idempotent);

    void invokeOnCancellation(Function1<? super Throwable, Unit> handler);

    void completeResume(Object idempotentOrToken);
}
