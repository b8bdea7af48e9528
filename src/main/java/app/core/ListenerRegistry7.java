/*
 * A single shared registry that maps string keys to weakly held CallbackRegistry2 entries. Every
 * access is guarded by one lock object.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ListenerRegistry7 {
   public static final ListenerRegistry7 instance = new ListenerRegistry7();
   public final Map<String, WeakReference<CallbackRegistry2<?>>> listeners;
   public final Object lock;

   public ListenerRegistry7() {
      this.listeners = new HashMap<>();
      this.lock = new Object();
   }

   public void unregister(CallbackRegistry2<?> registry) {
      synchronized (this.lock) {
         // The task manager keys each task by the storage reference it works on.
         String key = registry.targetKey.toString();
         WeakReference<CallbackRegistry2<?>> reference = this.listeners.get(key);
         CallbackRegistry2<?> current;
         if (reference != null) {
            current = reference.get();
         } else {
            current = null;
         }

         // The entry is removed when it is absent, when its referent has been collected, or when
         // it still points to this same registry. A different registry stored under the key is
         // left in place.
         if (current == null || current == registry) {
            this.listeners.remove(key);
         }
      }
   }
}
