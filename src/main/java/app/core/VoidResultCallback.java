/*
 * Stores the outcome in the owner's result: true on any success whatever the result object is, and
 * false on any failure. The error itself is dropped.
 */
package app.core;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Callback for a void result; stores whether it succeeded.
 */
public final class VoidResultCallback implements ResultListener2 {

    public final Loader owner;

    public VoidResultCallback(Loader owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(@NullableDecl Object result) {
        owner.result.set(true);
    }

    @Override
    public void onFailure(Throwable error) {
        owner.result.set(false);
    }
}
