/*
 * Runnable that initializes a Config3 with a stored Context while holding the config's lock, so
 * initialization cannot interleave with other code synchronized on that same lock.
 */
package app.core;

import android.content.Context;

public final class DeferredInitTask implements Runnable {
  public final Config3 owner;
  public final Context context ;


  @Override public final void run() {
    Config3 that = this.owner;
    Context context = this.context ;
    synchronized (that.lock) {
      that.initialize(context);
      return;
    }
  }

  public DeferredInitTask(Config3 config, Context instanceBionicLite) {
    this.owner = config;
    this.context  = instanceBionicLite;
  }
}
