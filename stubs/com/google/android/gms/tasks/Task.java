package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/** Stand-in for Play services' Task: a result that completes once, with listeners. */
public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener);

    public abstract <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation);

    public abstract <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation);

    public abstract <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation);
}
