/*
 * Finds the sun.misc.Unsafe instance by scanning Unsafe's declared fields reflectively; as a
 * PrivilegedExceptionAction it can be run through AccessController.doPrivileged.
 */
package app.core;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {

    @Override
    public final Object run() throws Exception {
        return UnsafeAccessor.getUnsafe();
    }

    public static final Unsafe getUnsafe() throws Exception {
        final Field[] fields = Unsafe.class.getDeclaredFields();

        for (final Field field : fields) {
            field.setAccessible(true);
            final Object obj = field.get(null);

            if (Unsafe.class.isInstance(obj)) {
                return Unsafe.class.cast(obj);
            }
        }

        // Null means no field held an Unsafe instance.
        return null;
    }
}
