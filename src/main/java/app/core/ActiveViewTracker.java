/*
 * Tracks active-view messages for one ad instance, identified by instanceHash. attachListeners
 * registers updateListener under "/updateActiveView" and untrackListener under
 * "/untrackActiveViewUnit" by chaining both onto the registry's listeners future, then stores the
 * given listener. matchesHashCode filters incoming messages: only maps whose "hashCode" entry
 * equals instanceHash are accepted.
 */
package app.core;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.Executor;

public final class ActiveViewTracker {
   public final String instanceHash;
   public final JsEngineReference registry;
   public final Executor executor;
   public ConfigHolder2 listener;
   public final ResultCallback6 updateListener = new EventHandler(this);
   public final ResultCallback6 untrackListener = new LoadOwner(this);

   public ActiveViewTracker(String instanceHash, JsEngineReference registry, Executor executor) {
      this.instanceHash = instanceHash;
      this.registry = registry;
      this.executor = executor;
   }

   public static boolean matchesHashCode(ActiveViewTracker tracker, Map messageData) {
      if (messageData == null) {
         return false;
      } else {
         final String hashCode = (String)messageData.get("hashCode");
         // A missing, null or empty "hashCode" is rejected before comparing, so with instanceHash
         // "a1" the map {"hashCode":"a1"} matches, while {} and {"hashCode":"b2"} do not.
         return !TextUtils.isEmpty(hashCode) && hashCode.equals(tracker.instanceHash);
      }
   }

   public final void attachListeners(ConfigHolder2 listener) {
      JsEngineReference registry = this.registry;
      ResultCallback6 callback = this.updateListener;
      // prepare() is called again before each binding, because each binding reassigns
      // registry.listeners.
      registry.prepare();
      ValueBinder binder = new ValueBinder("/updateActiveView", callback);
      // Each binding wraps the previous listeners future, so it runs only after the earlier
      // bindings, on the inline executor.
      registry.listeners = PendingFutures.transformAsync(registry.listeners, binder, TaskExecutors.inlineExecutor);
      registry = this.registry;
      callback = this.untrackListener;
      registry.prepare();
      binder = new ValueBinder("/untrackActiveViewUnit", callback);
      registry.listeners = PendingFutures.transformAsync(registry.listeners, binder, TaskExecutors.inlineExecutor);
      this.listener = listener;
   }

   /** The view tracker of the ad unit, once one is attached. */
   public ViewTracker tracker;

   /** Whether an active-view message is for this tracker; see {@link #matchesHashCode}. */
   public static boolean acceptsEvent(ActiveViewTracker tracker, Map messageData) {
      return matchesHashCode(tracker, messageData);
   }
}
