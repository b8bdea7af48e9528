/*
 * RecyclerView adapter base whose items are held by an async list differ. Diffs run on the chosen
 * executor, and their updates reach this adapter through the update callback. The item count is
 * the size of the differ's current list.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class ListAdapterBase<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
   public final AsyncListDiffer<T> differ;
   public final AsyncListDiffer.ListListener<T> listener;

   public ListAdapterBase(DiffUtil.ItemCallback<T> diffCallback) {
      this.listener = new AsyncListDiffer.ListListener<T>() {
         @Override
         public void onCurrentListChanged(List<T> previousList, List<T> currentList) {
            // Nothing to do when the list changes.
         }
      };
      Object mainExecutor = AsyncListDiffer.MAIN_THREAD_EXECUTOR;
      RecyclerUpdateCallback updateCallback = new RecyclerUpdateCallback(this);
      ExecutorPair.Builder builder = new ExecutorPair.Builder<>(diffCallback);
      // When no executor was set, every builder falls back to one shared pool of two threads.
      if(builder.mainThreadExecutor == null) {
         // Checking again under the lock ensures that two adapters built at once create only one
         // pool.
         synchronized(ExecutorPair.Builder.LOCK) {
            if(ExecutorPair.Builder.sExecutor == null) {
               ExecutorPair.Builder.sExecutor = Executors.newFixedThreadPool(2);
            }
         }

         builder.mainThreadExecutor = ExecutorPair.Builder.sExecutor;
      }

      Executor executor = builder.mainThreadExecutor;
      DiffUtil.ItemCallback callback = builder.callback;
      ExecutorPair config = new ExecutorPair<>(null, executor, callback);
      this.differ = new AsyncListDiffer<>(updateCallback, config);
      // Registered so that list changes are reported to the listener, which currently ignores
      // them.
      this.differ.listeners.add(this.listener);
   }

   @Override
   public int getItemCount() {
      return this.differ.currentList.size();
   }
}
