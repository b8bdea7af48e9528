/*
 * When run, initializes the owner's AppMeasurementHost, schedules its scheduler, connects, and
 * then uploads the given app metadata.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

public final class ServiceUploadTask implements Runnable {
   public final AppMetadata metadata;
   public final ServiceOwner owner;
   @Override
   public final void run() {
      this.owner.service.initialize();
      AppMeasurementHost host = this.owner.service;
      AppMetadata md = this.metadata;
      host.getScheduler().schedule();
      host.connect();
      // An empty or null package name throws IllegalArgumentException before upload runs, even
      // though scheduling and connecting have already happened.
      Preconditions.checkNotEmpty(md.packageName);
      host.upload(md);
   }

   public ServiceUploadTask(ServiceOwner host, AppMetadata md) {
      this.owner = host;
      this.metadata = md;
   }
}
