package app.core;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.annotation.CheckForNull;

import sun.misc.Unsafe;

/**
 * Updates SettableFuture and Waiter fields through Unsafe at offsets looked up once when the class
 * loads.
 */
public final class UnsafeAtomicHelper extends AtomicHelper {
  public static final long headOffset;
  public static final long tailOffset;
  public static final long stateOffset;
  public static final long threadOffset;
  public static final long itemOffset;
  public static final Unsafe unsafe;

  /**
   * Each compare-and-set succeeds only when the field still holds expected, compared by reference.
   */
  @Override
  public boolean compareAndSetState(SettableFuture future, @CheckForNull Object expected, Object newValue) {
    return ReferenceCas.compareAndSwap(unsafe, future, stateOffset, expected, newValue);
  }

  @Override
  public boolean compareAndSetSuper(SettableFuture future, @CheckForNull RunnableExecutorPair expected, RunnableExecutorPair newValue) {
    return ReferenceCas.compareAndSwap(unsafe, future, tailOffset, expected, newValue);
  }

  @Override
  public boolean compareAndSetTail(SettableFuture future, @CheckForNull Waiter expected, @CheckForNull Waiter newValue) {
    return ReferenceCas.compareAndSwap(unsafe, future, headOffset, expected, newValue);
  }

  /**
   * putObject is a plain write with no atomic compare.
   */
  @Override
  public void putItem(Waiter waiter, @CheckForNull Waiter newNext) {
    unsafe.putObject(waiter, itemOffset, newNext);
  }

  @Override
  public void putThread(Waiter waiter, Thread newValue) {
    unsafe.putObject(waiter, threadOffset, newValue);
  }

  @Override
  public RunnableExecutorPair exchangeSuper(SettableFuture future, RunnableExecutorPair newValue) {
    RunnableExecutorPair oldValue;
    // Retries until the swap succeeds. If the field already holds newValue it returns early and
    // writes nothing.
    do {
      oldValue = future.super_;
      if (newValue == oldValue) {
        return oldValue;
      }
    } while (!ReferenceCas.compareAndSwap(unsafe, future, tailOffset, oldValue, newValue));
    return oldValue;
  }

  @Override
  public Waiter exchangeThrow(SettableFuture future, Waiter newValue) {
    Waiter oldValue;
    do {
      oldValue = future.throw_;
      if (newValue == oldValue) {
        return oldValue;
      }
    } while (!this.compareAndSetTail(future, oldValue, newValue));
    return oldValue;
  }

  static {
    // getUnsafe throws SecurityException unless the caller was loaded by the boot loader. In that
    // case reflection finds the instance instead.
    Unsafe theUnsafe;
    try {
      theUnsafe = Unsafe.getUnsafe();
    } catch (SecurityException tryReflectionInstead) {
      try {
        theUnsafe =
          AccessController.doPrivileged(
            new PrivilegedExceptionAction<Unsafe>() {
              @Override
              public Unsafe run() throws Exception {
                Class<Unsafe> k = Unsafe.class;
                // Scans Unsafe's static fields for the one that holds an instance of Unsafe.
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
        throw new RuntimeException("Could not initialize intrinsics", e.getCause());
      }
    }
    // The offsets are looked up by declared field name. Renaming any of these fields makes class
    // loading fail with a RuntimeException.
    try {
      Class<SettableFuture> abstractFutureClass = SettableFuture.class;
      headOffset = theUnsafe.objectFieldOffset(abstractFutureClass.getDeclaredField("throw"));
      tailOffset = theUnsafe.objectFieldOffset(abstractFutureClass.getDeclaredField("super"));
      stateOffset = theUnsafe.objectFieldOffset(abstractFutureClass.getDeclaredField("final"));

      Class<Waiter> waiterClass = Waiter.class;
      threadOffset = theUnsafe.objectFieldOffset(waiterClass.getDeclaredField("do"));
      itemOffset = theUnsafe.objectFieldOffset(waiterClass.getDeclaredField("if"));

      unsafe = theUnsafe;
    } catch (NoSuchFieldException e) {
      throw new RuntimeException(e);
    } catch (RuntimeException e) {
      throw e;
    }
  }
}
