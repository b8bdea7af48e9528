/*
 * Declares one apply method whose checked exceptions pass to the caller.
 */
package app.core;

/**
 * Maps an input to a future of its result; the mapping may throw.
 */
public interface ThrowingFunction<I, O extends CallbackFuture> {
    O apply(I input) throws Exception;
}
