/*
 * Runnable that defers a database refresh of one EventParcel under a key, run later against the
 * parent ServiceOwner's database.
 */
package app.core;

public final class DeferredRefreshTask implements Runnable {
   public final ServiceOwner parent;
   public final EventParcel item;
   public final String key;

   @Override
   public final void run() {
      ServiceOwner ad = this.parent;
      // prepare is called on the database before refresh on every run.
      ad.database.prepare();
      ad.database.refresh(this.item, this.key);
   }

   public DeferredRefreshTask(ServiceOwner parent, EventParcel item, String key) {
      this.parent = parent;
      this.item = item;
      this.key = key;
   }
}
