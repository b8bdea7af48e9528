package app.core;

import java.lang.reflect.InvocationTargetException;

/**
 * Handler for exceptions that were uncaught in the given context.
 */
public interface ExceptionHandler extends CoroutineContext.Element {

    /**
     * Handles an uncaught exception in the given context.
     */
    public void handleException(CoroutineContext context, Throwable exception)
            throws IllegalAccessException, InvocationTargetException;

    /**
     * Key for ExceptionHandler instances in the coroutine context.
     */
    final class HandlerHolder implements CoroutineContext.Key<ExceptionHandler> {
        /**
         * Single shared key instance that context lookups for an ExceptionHandler are made with.
         */
        public static final HandlerHolder instance;

        static {
            instance = new HandlerHolder();
        }
    }

    /**
     * Interface fields are implicitly static final, so this is a constant alias for the same key.
     */
    ExceptionHandler.HandlerHolder defaultHandler = ExceptionHandler.HandlerHolder.instance;

}
