/*
 * Creates instances by calling a stored static method with the requested class and a fixed int
 * argument, after checking that the class can be instantiated.
 */
package app.core;

import java.lang.reflect.Method;

public class ReflectiveMethodInvoker extends InstanceAllocator {
    public final Method method;
    public final int argument;

    public ReflectiveMethodInvoker(Method method, int i) {
        this.method = method;
        this.argument = i;
    }

    @Override
    public <T> T newInstance(Class<T> cls) throws Exception {
        InstanceAllocator.checkInstantiable(cls);
        // A null receiver works only because the method is static.
        return (T) this.method.invoke(null, new Object[]{cls, Integer.valueOf(this.argument)});
    }
}
