/*
 * Finds the Unsafe instance by scanning Unsafe's declared fields and returning the first value
 * that is an Unsafe, or null if there is none. It is a PrivilegedExceptionAction, so it can be run
 * through AccessController.doPrivileged.
 */
package app.core;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/**
 * Privileged action to find the sun.misc.Unsafe instance
 */
public final class UnsafeFinder implements PrivilegedExceptionAction {
  @Override
  public final Object run() throws Exception {
    for (final Field f : Unsafe.class.getDeclaredFields()) {
      // setAccessible is needed because the field holding the instance is not public.
      f.setAccessible(true);
      final Object o = f.get(null);
      if (Unsafe.class.isInstance(o)) {
        return Unsafe.class.cast(o);
      }
    }
    return null;
  }
}
