package app.core;

import app.core.jm8;

public final class EmptyContinuation implements Continuation2<Object> {

    public static final EmptyContinuation instance = new EmptyContinuation();

    public static final CoroutineContext emptyContext = jm8.final_;

    @Override
    public CoroutineContext getContext() {
        return emptyContext;
    }

    @Override
    public void resumeWith(Object result) {
        // no-op
    }
}
