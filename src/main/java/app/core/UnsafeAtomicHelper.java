/*
 * Implements the atomic helper operations for a future through Unsafe field access. The static
 * initializer obtains Unsafe, either directly or by scanning its static fields under doPrivileged,
 * and resolves each field offset. Any failure aborts class loading with a RuntimeException. The
 * lazy setters write plainly, the cas methods delegate to ReferenceCas, and the getAndSet methods
 * loop on those cas calls.
 */
package app.core;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.annotation.CheckForNull;

import sun.misc.Unsafe;

/**
 * Updates SettableFuture and FutureWaiter fields through Unsafe at offsets looked up once when the class
 * loads.
 */
public final class UnsafeAtomicHelper extends AtomicHelperBase {
  /** Offsets of SettableFuture's waiter stack (throw_), listener stack (super_) and state. */
  public static final long waitersOffset;
  public static final long listenersOffset;
  public static final long valueOffset;
  /** Offsets of FutureWaiter's thread and next. */
  public static final long waiterThreadOffset;
  public static final long waiterNextOffset;
  /**
   * Assigned last in the static block, after every offset lookup has succeeded.
   */
  public static final Unsafe unsafe;

  @Override
  public void lazySetThread(FutureWaiter waiter, Thread newValue) {
    // putObject is a plain write with no volatile or ordered semantics.
    unsafe.putObject(waiter, waiterThreadOffset, newValue);
  }

  @Override
  public void lazySetNext(FutureWaiter waiter, @CheckForNull FutureWaiter newNext) {
    unsafe.putObject(waiter, waiterNextOffset, newNext);
  }

  /**
   * Each compare-and-set succeeds only when the field still holds expect, compared by reference.
   */
  @Override
  public boolean casWaiters(SettableFuture future, @CheckForNull FutureWaiter expect, @CheckForNull FutureWaiter update) {
    return ReferenceCas.compareAndSwap(unsafe, future, waitersOffset, expect, update);
  }

  @Override
  public boolean casListeners(SettableFuture future, @CheckForNull RunnableExecutorPair expect, RunnableExecutorPair update) {
    return ReferenceCas.compareAndSwap(unsafe, future, listenersOffset, expect, update);
  }

  @Override
  public boolean casValue(SettableFuture future, @CheckForNull Object expect, Object update) {
    return ReferenceCas.compareAndSwap(unsafe, future, valueOffset, expect, update);
  }

  /** Retries until the swap succeeds; if the field already holds update nothing is written. */
  @Override
  public RunnableExecutorPair getAndSetListeners(SettableFuture future, RunnableExecutorPair update) {
    RunnableExecutorPair old;
    do {
      // Each pass reads a fresh snapshot and retries the swap whenever another thread changed the
      // field in between.
      old = future.super_;
      if (update == old) {
        return old;
      }
    } while (!casListeners(future, old, update));
    return old;
  }

  @Override
  public FutureWaiter getAndSetWaiters(SettableFuture future, FutureWaiter update) {
    FutureWaiter old;
    do {
      old = future.throw_;
      if (update == old) {
        return old;
      }
    } while (!casWaiters(future, old, update));
    return old;
  }

  static {
    Unsafe theUnsafe;
    try {
      // getUnsafe throws SecurityException unless the caller was loaded from the boot class path,
      // so application classes usually take the reflective path.
      theUnsafe = Unsafe.getUnsafe();
    } catch (SecurityException tryReflectionInstead) {
      try {
        theUnsafe =
          AccessController.doPrivileged(
            new PrivilegedExceptionAction<Unsafe>() {
              @Override
              public Unsafe run() throws Exception {
                Class<Unsafe> k = Unsafe.class;
                // Scans every declared field and returns the first whose static value is an Unsafe
                // instance, without relying on a field name.
                for (Field f : k.getDeclaredFields()) {
                  f.setAccessible(true);
                  Object x = f.get(null);
                  if (k.isInstance(x)) {
                    return k.cast(x);
                  }
                }
                throw new NoSuchFieldError("the Unsafe");
              }
            });
      } catch (PrivilegedActionException e) {
        // The cause is unwrapped so the reported error is the reflection failure itself.
        throw new RuntimeException("Could not initialize intrinsics", e.getCause());
      }
    }
    try {
      Class<SettableFuture> futureClass = SettableFuture.class;
      // These names must match the declared fields exactly; a renamed field throws
      // NoSuchFieldException, which is rethrown below as a RuntimeException.
      waitersOffset = theUnsafe.objectFieldOffset(futureClass.getDeclaredField("throw_"));
      listenersOffset = theUnsafe.objectFieldOffset(futureClass.getDeclaredField("super_"));
      valueOffset = theUnsafe.objectFieldOffset(futureClass.getDeclaredField("state"));

      Class<FutureWaiter> waiterClass = FutureWaiter.class;
      waiterThreadOffset = theUnsafe.objectFieldOffset(waiterClass.getDeclaredField("thread"));
      waiterNextOffset = theUnsafe.objectFieldOffset(waiterClass.getDeclaredField("next"));

      unsafe = theUnsafe;
    } catch (NoSuchFieldException e) {
      throw new RuntimeException(e);
    } catch (RuntimeException e) {
      throw e;
    }
  }
}
