/*
 * Keeps an ordered list of media items, each with an offset equal to the total window count of the
 * items before it, plus a key index and a shuffle permutation. Insert, remove, replace and
 * permutation changes update the list and return a Layout2 from buildSnapshot, which recomputes
 * every offset. After start, each item is bound to its source through a RequestBundle and
 * listeners. Items leave pendingItems once they have no pending requests: releaseReady disables
 * such items, and releaseIfDone fully releases detached ones. unbind drops a tracked request and
 * re-runs both checks.
 */
package app.core;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class ItemList {
   /**
    * Items by key, kept in step with items on every insert and remove.
    */
   public final Map itemsById;
   /**
    * Maps each tracked request slot to its owning item by identity; unbind throws if a slot is not
    * present.
    */
   public final IdentityHashMap trackedRequests;
   public final SessionIdHolder2 environment;
   public final List items;
   public final HostBridge hostBridge;
   public final Config config;
   public final TaskExecutor executor;
   /**
    * Per-item bundle created in bindItem and removed only when releaseIfDone releases the item.
    */
   public final HashMap bindings;
   /**
    * Bound items whose source has not yet been disabled or released.
    */
   public final Set pendingItems;
   public Permutation permutation;
   public AdEventListener listener;
   /**
    * Set once by start; before that, items are stored and indexed but never bound.
    */
   public boolean started;

   public ItemList(Config config, HostBridge hostBridge, TaskExecutor executor, SessionIdHolder2 environment) {
      this.environment = environment;
      this.config = config;
      Random random = new Random();
      int[] emptyOrder = new int[0];
      // Starts with an empty permutation driven by a fresh Random.
      this.permutation = new Permutation(emptyOrder, random);
      this.trackedRequests = new IdentityHashMap();
      this.itemsById = new HashMap();
      this.items = new ArrayList();
      this.hostBridge = hostBridge;
      this.executor = executor;
      this.bindings = new HashMap();
      this.pendingItems = new HashSet();
   }

   /**
    * Adds delta to the offset of every item from startIndex to the end; removing a 3-window item
    * at index 1 shifts the items that follow by -3.
    */
   public final void shiftOffsets(int startIndex, int delta) {
      for(int i = startIndex; i < this.items.size(); ++i) {
         Item item = (Item)this.items.get(i);
         item.offset += delta;
      }

   }

   /**
    * The attempts argument is not used; the permutation is cleared, so the snapshot is built with
    * a null permutation.
    */
   public final Layout2 resetPermutation(int attempts) {
      Preconditions2.checkArgument(this.size() >= 0);
      this.permutation = null;
      return this.buildSnapshot();
   }

   /**
    * Records the listener and event forwarder in bindings, then registers the forwarder on the
    * source's event and frame registries, each with its own Handler on the ArrayUtils3 looper. The
    * source is prepared last.
    */
   public final void bindItem(Item item) {
      BaseMediaSource reg = item.registry;
      ItemListener itemListener = new ItemListener(this);
      LoadEventForwarder eventForwarder = new LoadEventForwarder(this, item);
      this.bindings.put(item, new RequestBundle(reg, itemListener, eventForwarder));
      Handler handler = new Handler(ArrayUtils3.getLooper(), null);
      reg.eventRegistry.listeners.add(new HandlerListenerPair(handler, eventForwarder));
      handler = new Handler(ArrayUtils3.getLooper(), null);
      reg.frameRegistry.listeners.add(new HandlerCallbackHolder(handler, eventForwarder));
      reg.prepare(itemListener, this.listener, this.environment);
   }

   public final int size() {
      return this.items.size();
   }

   public final Layout2 removeRange(int startIndex, int endIndex, Permutation newPerm) {
      // Accepts a half-open range [startIndex, endIndex) within the list; startIndex equal to
      // endIndex removes nothing.
      boolean isValid = startIndex >= 0 && startIndex <= endIndex && endIndex <= this.size();
      Preconditions2.checkArgument(isValid);
      this.permutation = newPerm;
      this.removeItems(startIndex, endIndex);
      return this.buildSnapshot();
   }

   public final void removeItems(int startIndex, int endIndex) {
      // Walks backwards so lower indices stay valid as items are removed; each removal lowers the
      // offsets of the following items by the removed item's window count.
      for(int i = endIndex - 1; i >= startIndex; --i) {
         Item item = (Item)this.items.remove(i);
         this.itemsById.remove(item.key);
         this.shiftOffsets(i, -item.registry.state.getWindowCount());
         item.detached = true;
         // Detached items are only checked for release after start; release also needs their
         // pending requests to be empty.
         if (this.started) {
            this.releaseIfDone(item);
         }
      }

   }

   public final void start(AdEventListener lVar) {
      // start may run only once; a second call throws.
      Preconditions2.checkState(!this.started);
      this.listener = lVar;

      for(int i = 0; i < this.items.size(); ++i) {
         Item item = (Item)this.items.get(i);
         this.bindItem(item);
         this.pendingItems.add(item);
      }

      this.started = true;
   }

   public final Layout2 replaceAll(List replacementItems, Permutation newPerm) {
      // After everything is removed the list is empty, so the replacements are inserted at index
      // 0.
      this.removeItems(0, this.items.size());
      return this.insertItems(this.items.size(), replacementItems, newPerm);
   }

   public final Layout2 buildSnapshot() {
      // Offsets are rebuilt from scratch: window counts 2, 3 and 1 give offsets 0, 2 and 5.
      if (!this.items.isEmpty()) {
         int offset = 0;

         for(int i = 0; i < this.items.size(); ++i) {
            Item item = (Item)this.items.get(i);
            item.offset = offset;
            offset += item.registry.state.getWindowCount();
         }

         return new ListLayout(this.items, this.permutation);
      } else {
         return Layout2.EMPTY;
      }
   }

   /**
    * Disables each pending item with no outstanding requests and removes it from pendingItems;
    * items still awaiting requests stay pending.
    */
   public final void releaseReady() {
      Iterator iterator = this.pendingItems.iterator();

      while(iterator.hasNext()) {
         Item item = (Item)iterator.next();
         if (item.pendingRequests.isEmpty()) {
            RequestBundle binding = (RequestBundle)this.bindings.get(item);
            if (binding != null) {
               binding.primary.disable(binding.secondary);
            }

            iterator.remove();
         }
      }

   }

   /**
    * Releases an item only when it is both detached and idle. It releases the source, removes both
    * listeners and drops the item from pendingItems. A missing binding throws
    * NullPointerException.
    */
   public final void releaseIfDone(Item item) {
      if (item.detached && item.pendingRequests.isEmpty()) {
         RequestBundle binding = (RequestBundle)this.bindings.remove(item);
         if (binding == null) {
            throw null;
         }

         binding.primary.release(binding.secondary);
         binding.primary.removeEventListener(binding.listener);
         binding.primary.removeFrameListener(binding.listener);
         this.pendingItems.remove(item);
      }

   }

   /**
    * Releases the slot's period and removes its period id from the item's pending set. It
    * re-checks pending items only while other requests remain tracked, then checks the item
    * itself. An untracked slot throws NullPointerException.
    */
   public final void unbind(ChannelStream slot) {
      Item item = (Item)this.trackedRequests.remove(slot);
      if (item == null) {
         throw null;
      } else {
         item.registry.releasePeriod(slot);
         PendingMediaPeriod key = (PendingMediaPeriod)slot;
         item.pendingRequests.remove(key.periodId);
         if (!this.trackedRequests.isEmpty()) {
            this.releaseReady();
         }

         this.releaseIfDone(item);
      }
   }

   public final Layout2 setPermutation(Permutation perm) {
      int count = this.size();
      // A permutation whose length differs from the item count is replaced: a 3-value perm for 5
      // items becomes shuffle(0, 5) over a Random seeded from perm's own generator.
      if (perm.values.length != count) {
         long seed = perm.random.nextLong();
         Random random = new Random(seed);
         int[] emptyOrder = new int[0];
         perm = (new Permutation(emptyOrder, random)).shuffle(0, count);
      }

      this.permutation = perm;
      return this.buildSnapshot();
   }

   /**
    * Inserts items in order starting at index. Each item's offset follows its predecessor (0 at
    * the front), and its detached flag and pending requests are reset. Empty input leaves the list
    * and permutation untouched but still returns a fresh snapshot.
    */
   public final Layout2 insertItems(int index, List itemsToInsert, Permutation newPerm) {
      if (!itemsToInsert.isEmpty()) {
         this.permutation = newPerm;
         int i = index;

         while(i < index + itemsToInsert.size()) {
            Item item = (Item)itemsToInsert.get(i - index);
            if (i > 0) {
               Item prevItem = (Item)this.items.get(i - 1);
               item.offset = prevItem.registry.state.getWindowCount() + prevItem.offset;
               item.detached = false;
               item.pendingRequests.clear();
            } else {
               item.offset = 0;
               item.detached = false;
               item.pendingRequests.clear();
            }

            // Shifting before the add moves only the items that will follow the new one.
            this.shiftOffsets(i, item.registry.state.getWindowCount());
            this.items.add(i, item);
            this.itemsById.put(item.key, item);
            // After start, new items are bound. They join pendingItems only while no requests are
            // tracked; otherwise their source is disabled at once.
            if (this.started) {
               this.bindItem(item);
               if (this.trackedRequests.isEmpty()) {
                  this.pendingItems.add(item);
               } else {
                  RequestBundle binding = (RequestBundle)this.bindings.get(item);
                  if (binding != null) {
                     binding.primary.disable(binding.secondary);
                  }
               }
            }

            ++i;
         }
      }

      return this.buildSnapshot();
   }
}
