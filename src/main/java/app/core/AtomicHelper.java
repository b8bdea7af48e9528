/*
 * Performs the atomic reads and writes that SettableFuture and FutureWaiter rely on, each through
 * one of five reflection-based field updaters handed in by the caller. A future's waiter stack and
 * listener chain are swapped or compare-and-set through these updaters, as is its value, while
 * each waiter's next and thread links are stored lazily. Every operation is a single call on one
 * updater, so it holds only if each updater was built for the matching class and field type.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import javax.annotation.CheckForNull;

public final class AtomicHelper extends AtomicHelperBase {
   public final AtomicReferenceFieldUpdater<FutureWaiter, Thread> threadUpdater;
   public final AtomicReferenceFieldUpdater<FutureWaiter, FutureWaiter> nextUpdater;
   /**
    * Used for the future's waiter stack: getAndSetWaiters and casWaiters go through this updater.
    */
   public final AtomicReferenceFieldUpdater<SettableFuture, FutureWaiter> listenerUpdater;
   /**
    * Used for the future's listener chain: getAndSetListeners and casListeners go through this
    * updater.
    */
   public final AtomicReferenceFieldUpdater<SettableFuture, RunnableExecutorPair> waiterUpdater;
   public final AtomicReferenceFieldUpdater<SettableFuture, Object> valueUpdater;

   public AtomicHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater listenerUpdater, AtomicReferenceFieldUpdater waiterUpdater, AtomicReferenceFieldUpdater valueUpdater) {
      this.threadUpdater = threadUpdater;
      this.nextUpdater = nextUpdater;
      this.listenerUpdater = listenerUpdater;
      this.waiterUpdater = waiterUpdater;
      this.valueUpdater = valueUpdater;
   }

   @Override
   public final void lazySetNext(FutureWaiter target, @CheckForNull FutureWaiter value) {
      // lazySet is an ordered store that is cheaper than a volatile write but may become visible
      // to other threads later.
      this.nextUpdater.lazySet(target, value);
   }

   @Override
   public final void lazySetThread(FutureWaiter target, Thread value) {
      this.threadUpdater.lazySet(target, value);
   }

   @Override
   public final FutureWaiter getAndSetWaiters(SettableFuture owner, FutureWaiter waiter) {
      // Returns the head it replaced, in the same atomic step as installing the new one.
      return (FutureWaiter)this.listenerUpdater.getAndSet(owner, waiter);
   }

   @Override
   public final RunnableExecutorPair getAndSetListeners(SettableFuture owner, RunnableExecutorPair listeners) {
      return (RunnableExecutorPair)this.waiterUpdater.getAndSet(owner, listeners);
   }

   @Override
   public final boolean casWaiters(SettableFuture owner, @CheckForNull FutureWaiter expect, @CheckForNull FutureWaiter waiter) {
      // The boolean from ReferenceCas is passed straight back, so the caller alone decides whether
      // to retry.
      return ReferenceCas.compareAndSet(this.listenerUpdater, owner, expect, waiter);
   }

   @Override
   public final boolean casListeners(SettableFuture owner, @CheckForNull RunnableExecutorPair expect, RunnableExecutorPair listener) {
      return ReferenceCas.compareAndSet(this.waiterUpdater, owner, expect, listener);
   }

   @Override
   public final boolean casValue(SettableFuture owner, @CheckForNull Object expect, Object value) {
      return ReferenceCas.compareAndSet(this.valueUpdater, owner, expect, value);
   }
}
