/*
 * Loads the remote config for the package's current version code, stores it on the owning
 * RequestContext, and retries on the owner's executor until a complete config is loaded. Each
 * retry is a new task with attempt one higher, and it first sleeps attempt seconds, so the waits
 * are 1, 2, 3 and 4 s. A chain started at 0 runs at most five times, because attempt 4 schedules
 * nothing.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.concurrent.Future;

public final class UpdateCheckTask implements Runnable {

  public final RequestContext owner;

  public final int attempt;

  public UpdateCheckTask(RequestContext owner,
                  int iteration) {
    this.owner = owner;
    attempt = iteration;
  }

  @Override
  public void run() {
    RequestContext self = this.owner;
    int iteration = attempt;
    if (iteration > 0) {
      try {
        // An interrupt only cuts the wait short; the load still goes ahead.
        Thread.sleep(iteration * 1000);
      } catch (InterruptedException e) {
      }
    }
    ProtoMessage6 config = null;
    try {
      PackageInfo packageInfo = self.context.getPackageManager().getPackageInfo(self.context.getPackageName(), 0);
      Context context = self.context;
      config = RemoteModules.loadPackageConfig(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
    } catch (Throwable e) {
    }

    // The config is stored even when null, which overwrites what the previous attempt stored.
    this.owner.lastConfig = config;
    if (this.attempt < 4) {
      // Schedule another attempt unless a complete config with a usable ttl was loaded.
      if (config == null ||
          (config.fieldFlags & 0x400000) == 0 ||
          config.hexDigest.equals("0000000000000000000000000000000000000000000000000000000000000000") ||
          (config.moreFieldFlags & 0x8000000) == 0 ||
          ((config.adConfig == null
              ? AdConfigMessage.DEFAULT_INSTANCE
              : config.adConfig).bitField0_ & 1) == 0 ||
          (config.adConfig == null
              ? AdConfigMessage.DEFAULT_INSTANCE
              : config.adConfig).value_ == -2L) {
        RequestContext requestContext = this.owner;
        int i = this.attempt + 1;
        // Once the owner is disabled, no further attempt is queued.
        if (requestContext.enabled) {
          Future<?> future = requestContext.executor.submit(new UpdateCheckTask(requestContext, i));
          if (i == 0) {
            requestContext.pendingTask = future;
          }
        }
      }
    }
  }
}
