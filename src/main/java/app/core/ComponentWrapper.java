package app.core;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

import org.checkerframework.dataflow.qual.Pure;

/**
 * Holds a non-null HostServiceLog and forwards start and stop to its task factory.
 */
public class ComponentWrapper implements AppComponents {
  public final HostServiceLog component;

  public ComponentWrapper(HostServiceLog hostServiceLog) {
    // A null log is rejected here, so start and stop can dereference it.
    Preconditions.checkNotNull(hostServiceLog);
    this.component = hostServiceLog;
    this.host = hostServiceLog;
  }

  /** The same host, under the name the account checker reads it by. */
  public final HostServiceLog host;

  /** Checks that the caller may use the host's state (the worker's check; the host here allows every thread). */
  public void checkAccess() {
    this.component.getTaskFactory().ensureInitialized();
  }

  public void start() {
    this.component.getTaskFactory().start();
  }

  public void stop() {
    this.component.getTaskFactory().stop();
  }

  /**
   * Hands the bytes to the callback in a bundle under "r". A callback whose binder is gone
   * cannot be reached; that failure is swallowed, as there is no one left to tell.
   */
  public void storeBundle(BundleCallback callback, byte[] bytes) {
    android.os.Bundle bundle = new android.os.Bundle();
    bundle.putByteArray("r", bytes);
    try {
      callback.onBundle(bundle);
    } catch (android.os.RemoteException e) {
      // The caller's process is gone.
    }
  }

  @Override
  @Pure
  public final Storage getStorage() {
    throw null;
  }

  @Override
  @Pure
  public final Clock getClock() {
    throw null;
  }

  @Override
  @Pure
  public final Context getContext() {
    throw null;
  }

  @Override
  @Pure
  public final ThreadUtils getSettings() {
    throw null;
  }

  @Override
  @Pure
  public final TaskFactory getTaskFactory() {
    throw null;
  }
}
