/*
 * Runnable that pushes the first element of a Value array to the front of the dispatcher's pending
 * pool, wrapped in a CallbackFuture.
 */
package app.core;

public final class FirstItemEnqueuer implements Runnable {
   public final Value[] items;
   public final AdService4 dispatcher;

   @Override
   public final void run() {
      AdService4 dispatcher = this.dispatcher;
      Value[] items = this.items;
      // throw null raises a NullPointerException, so a missing dispatcher fails here before the
      // array is read.
      if (dispatcher == null) {
         throw null;
      }
      // Only index 0 is used: an empty array throws ArrayIndexOutOfBoundsException, and a null
      // first item leaves the pool unchanged.
      Value item = items[0];
      if (item != null) {
         ObjectPool4 pool = dispatcher.pendingPool;
         CallbackFuture holder = Preconditions2.immediateFuture(item);
         // The lock is the pool object itself, so other code touching pool.pool has to synchronize
         // on the same pool.
         synchronized (pool) {
            pool.pool.addFirst(holder);   // 添加到队列头部
         }
      }
   }

   public FirstItemEnqueuer(AdService4 dispatcher, Value[] items) {
      this.dispatcher = dispatcher;
      this.items = items;
   }
}
