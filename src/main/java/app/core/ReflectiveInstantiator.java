/*
 * Provider that creates a fresh instance on every get() by calling a stored no-argument
 * constructor, and turns reflection failures into unchecked exceptions.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ReflectiveInstantiator implements Provider6 {
    public final Constructor<?> constructor;

    public ReflectiveInstantiator(Constructor<?> constructor) {
        this.constructor = constructor;
    }

    public Object get() {
        try {
            return this.constructor.newInstance(new Object[0]);
        } catch (InstantiationException e) {
            StringBuilder sb = new StringBuilder("Failed to invoke constructor '");
            sb.append(ReflectionHelper.describe(this.constructor));
            sb.append("' with no args");
            throw new RuntimeException(sb.toString(), e);
        } catch (InvocationTargetException e2) {
            StringBuilder sb2 = new StringBuilder("Failed to invoke constructor '");
            sb2.append(ReflectionHelper.describe(this.constructor));
            sb2.append("' with no args");
            throw new RuntimeException(sb2.toString(), e2.getCause());
        } catch (IllegalAccessException e3) {
            // Access failures are handed to ReflectionHelper.propagate.
            ReflectionHelper.propagate(e3);
            throw null;
        }
    }
}
