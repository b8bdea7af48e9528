/*
 * Builds short debug labels: a hex identity hash, a description of a continuation, and a simple
 * class name.
 */
package app.core;

public final class DebugStrings {
    /**
     * Uses System.identityHashCode, so an overridden hashCode does not change the result.
     */
    public static final String identityHex(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /**
     * A CompletedState uses its own toString. Any other continuation gets toString plus "@" plus
     * its identity hash. If toString throws, the failure is captured through createFailure and the
     * class name is used instead, e.g. "app.core.Foo@1b6d3586".
     */
    public static final String describe(Continuation2<?> continuation) {
        String description;
        if (continuation instanceof CompletedState) {
            description = continuation.toString();
        } else {
            Object result;
            try {
                result = continuation + "@" + identityHex(continuation);
            } catch (Throwable e) {
                result = CoroutineLauncher.createFailure(e);
            }
            description = (String) (Result4.exceptionOrNull(result) != null
                    ? continuation.getClass().getName() + "@" + identityHex(continuation)
                    : result);
        }
        return description;
    }

    public static final String simpleClassName(Object value) {
        return value.getClass().getSimpleName();
    }
}
