package app.core;

import java.util.concurrent.ExecutionException;

public final class ExecutionFailureMapper implements ThrowingFunction {
    public static final ExecutionFailureMapper INSTANCE = new ExecutionFailureMapper();

    @Override
    public final CallbackFuture apply(Object obj) {
        return Preconditions2.failedFuture(((ExecutionException) obj).getCause());
    }
}
