/*
 * Has the same effect as calling addSuppressed directly, but looks the method up by reflection on
 * every call.
 */
package app.core;

import java.lang.reflect.Method;

/** Adds a suppressed exception to a cause through Throwable.addSuppressed where the runtime has it. */
public class SuppressionStrategy {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Method method = Throwable.class.getMethod("addSuppressed", Throwable.class);
            // Exceptions thrown by addSuppressed itself arrive wrapped in
            // InvocationTargetException, which is a ReflectiveOperationException, so they are
            // swallowed too.
            method.invoke(cause, exception);
        } catch (ReflectiveOperationException e) {
            // Without the method the exception is not recorded.
        }
    }
}
