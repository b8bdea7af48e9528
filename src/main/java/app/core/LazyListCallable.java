/*
 * Callable that turns the owner's nativeAdTypes list into one of three results: a no-op listener
 * when the list is absent, a shared empty list when it has no items, or a PackageList over the
 * owner and the items.
 */
package app.core;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LazyListCallable implements Callable {
   public final PackageInfoLoader owner;

   public LazyListCallable(PackageInfoLoader owner) {
      this.owner = owner;
   }

   @Override
   public final Object call() {
      PackageInfoLoader manager = this.owner;
      ArrayList items = manager.context.nativeAdTypes;
      // A null list and an empty list are kept apart on purpose: null yields NoOpBundleListener,
      // while an empty list yields EmptyPackageList.
      if (items == null) {
         return NoOpBundleListener.INSTANCE;
      } else {
         return items.isEmpty() ? EmptyPackageList.INSTANCE : new PackageList(manager, items);
      }
   }
}
