/*
 * Invokes a stored Method on a stored target, passing the requested Class as the only argument
 * once checkType has been called on it.
 */
package app.core;

import java.lang.reflect.Method;

public class ReflectiveInvoker extends TypeAdapters {
    public final Method method;
    public final Object target;

    public ReflectiveInvoker(Method method, Object target) {
        this.method = method;
        this.target = target;
    }

    @Override
    public <T> T invoke(Class<T> type) throws Exception {
        checkType(type);
        return (T)method.invoke(target, type);
    }
}
