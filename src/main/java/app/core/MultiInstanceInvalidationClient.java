/*
 * Keeps database invalidation in step across instances through a bound service. The constructor
 * binds to the service. On connect, the register task registers the callback under the name, saves
 * the returned client id and adds an observer over every known table, and that observer then
 * broadcasts local invalidations with the id. On disconnect, the unregister task removes the
 * observer and the service reference is cleared. Remote invalidations arrive through the callback
 * and are handled on the executor.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class MultiInstanceInvalidationClient {
   public final Context context;
   /**
    * Id that the service returns at registration; it is sent with each broadcast.
    */
   public int clientId;
   public final Runnable registerTask;
   public final MultiInstanceInvalidationCallback callback;
   public final Executor executor;
   public final String name;
   public final InvalidationTracker.Observer observer;
   public final ServiceConnection serviceConnection;
   /**
    * Set on connect and cleared on disconnect. Each use reads it once into a local, so a
    * disconnect during a call cannot null it midway.
    */
   public MultiInstanceInvalidation service;
   /**
    * While true, local invalidations are not broadcast.
    */
   public final AtomicBoolean stopped;
   public final InvalidationTracker tracker;
   public final Runnable unregisterTask;

   public MultiInstanceInvalidationClient(Context context, String name, Intent serviceIntent, InvalidationTracker tracker, Executor executor) {
      this.callback = new MultiInstanceInvalidationCallback.Stub() {
         @Override
         public void onInvalidated(String[] tables) {
            // Binder callbacks arrive on a binder thread, so the work is moved to the executor.
            MultiInstanceInvalidationClient.this.executor.execute(new Runnable() {
               @Override
               public void run() {
                  InvalidationTracker tracker = MultiInstanceInvalidationClient.this.tracker;
                  // The observer map is walked under its own lock, the same lock the unregister
                  // task takes to remove from it.
                  synchronized(tracker.observerMap) {
                     Iterator<Map.Entry<InvalidationTracker.Observer, InvalidationTracker.ObserverWrapper>> iterator = tracker.observerMap.iterator();
                     while(iterator.hasNext()) {
                        if(iterator.next().getKey() == null) {
                           throw new NullPointerException();
                        }
                     }
                  }
               }
            });
         }
      };
      this.serviceConnection = new ServiceConnection() {
         @Override
         public void onServiceConnected(ComponentName componentName, IBinder binder) {
            MultiInstanceInvalidationClient.this.service = MultiInstanceInvalidation.Stub.asInterface(binder);
            MultiInstanceInvalidationClient client = MultiInstanceInvalidationClient.this;
            // Registration runs on the executor instead of the thread that delivers connection
            // callbacks.
            client.executor.execute(client.registerTask);
         }

         @Override
         public void onServiceDisconnected(ComponentName componentName) {
            MultiInstanceInvalidationClient client = MultiInstanceInvalidationClient.this;
            // The task is queued before the field is cleared and does not read the service
            // reference.
            client.executor.execute(client.unregisterTask);
            MultiInstanceInvalidationClient.this.service = null;
         }
      };
      this.registerTask = new Runnable() {
         @Override
         public void run() {
            try {
               MultiInstanceInvalidation service = MultiInstanceInvalidationClient.this.service;
               if(service != null) {
                  // Registration comes first, so clientId is set before the observer can
                  // broadcast.
                  MultiInstanceInvalidationClient.this.clientId = service.registerCallback(MultiInstanceInvalidationClient.this.callback, MultiInstanceInvalidationClient.this.name);
                  MultiInstanceInvalidationClient.this.tracker.addObserver(MultiInstanceInvalidationClient.this.observer);
               }
            } catch (RemoteException e) {
               Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
            }

         }
      };
      this.unregisterTask = new Runnable() {
         @Override
         public void run() {
            MultiInstanceInvalidationClient client = MultiInstanceInvalidationClient.this;
            InvalidationTracker tracker = client.tracker;
            InvalidationTracker.Observer observer = client.observer;
            InvalidationTracker.ObserverWrapper wrapper;
            synchronized(tracker.observerMap) {
               // A null result means the observer was never added or was already removed, and then
               // nothing else changes.
               wrapper = tracker.observerMap.remove(observer);
            }

            if(wrapper != null) {
               // Release the observer's hold on its tables; a table left without observers needs its triggers synced.
               InvalidationTracker.ObservedTableTracker tableTracker = tracker.observedTableTracker;
               int[] tableIds = wrapper.tableIds;
               boolean needsSync;
               synchronized(tableTracker) {
                  needsSync = false;
                  for(int tableId : tableIds) {
                     // Each table's observer count drops by one, and a count that was 1 leaves the
                     // table unobserved. For example, tables 2 and 5 with counts 1 and 3 become 0
                     // and 2, which marks a sync as needed.
                     long count = tableTracker.tableObservers[tableId];
                     tableTracker.tableObservers[tableId] = count - 1L;
                     if(count == 1L) {
                        tableTracker.needsSync = true;
                        needsSync = true;
                     }
                  }
               }

               if(needsSync) {
                  // Called after the lock is released, and only when at least one count reached
                  // zero.
                  tracker.syncTriggers();
               }
            }
         }
      };
      this.stopped = new AtomicBoolean(false);
      this.context = context.getApplicationContext();
      this.name = name;
      this.tracker = tracker;
      this.executor = executor;
      // Observes every table name the tracker knows.
      this.observer = new InvalidationTracker.Observer((String[])tracker.tableIdLookup.keySet().toArray(new String[0])) {
         @Override
         public void onInvalidated(Set<String> tables) {
            if(!MultiInstanceInvalidationClient.this.stopped.get()) {
               try {
                  MultiInstanceInvalidation service = MultiInstanceInvalidationClient.this.service;
                  if(service != null) {
                     int clientId = MultiInstanceInvalidationClient.this.clientId;
                     String[] tableNames = (String[])tables.toArray(new String[0]);
                     service.broadcastInvalidation(clientId, tableNames);
                  }
               } catch (RemoteException e) {
                  // A failed broadcast is logged and dropped; nothing is retried.
                  Log.w("ROOM", "Cannot broadcast invalidation", e);
                  return;
               }
            }

         }
      };
      // Flag 1 is BIND_AUTO_CREATE, so the service is created if it is not running. Binding
      // happens last, once every field the callbacks read has been set.
      this.context.bindService(serviceIntent, this.serviceConnection, 1);
   }
}
