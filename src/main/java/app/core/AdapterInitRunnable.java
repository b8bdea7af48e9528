/*
 * Runs one adapter's initialization with a Context and a list of configs, and reports failure to a
 * callback as a text message. The Context comes from the holder's reference, or from the holder's
 * stored context when the reference yields null. A failure from the adapter's delegate reaches the
 * callback as a message naming the adapter class, and a RemoteException raised while sending that
 * message is only logged.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

import java.util.List;

public final class AdapterInitRunnable implements Runnable {

  public final MobileAdsInitializer contextHolder;
  public final RemoteFlagWrapper adapter;
  public final MessageCallback callback;
  public final List adapterConfigs;
  public final String adapterClassName;

  @Override
  public final void run() {
    MobileAdsInitializer contextHolder = this.contextHolder;
    RemoteFlagWrapper adapter = this.adapter;
    MessageCallback callback = this.callback;
    List adapterConfigs = this.adapterConfigs;
    String adapterClassName = this.adapterClassName;
    if (contextHolder == null) {
      throw null;
    }
    try {
      Context context = (Context) contextHolder.contextRef.get();
      if (context == null) {
        context = contextHolder.context;
      }
      if (adapter == null) {
        throw null;
      }
      try {
        adapter.delegate.initializeWithConfigs(new ObjectWrapper2<>(context), callback, adapterConfigs);
      } catch (Throwable e) {
        // Wrapping sends every throwable to the one WrappedException3 handler below, which turns
        // it into a callback message instead of letting it propagate.
        throw new WrappedException3(e);
      }
    } catch (WrappedException3 e) {
      try {
        callback.onMessage("Failed to initialize adapter. " + adapterClassName + " does not implement the initialize() method.");
      } catch (RemoteException remoteException) {
        Logger.error("", remoteException);
      }
    }
  }

  public AdapterInitRunnable(MobileAdsInitializer contextHolder, RemoteFlagWrapper adapter, MessageCallback callback,
      List adapterConfigs, String adapterClassName) {
    this.contextHolder = contextHolder;
    this.adapter = adapter;
    this.callback = callback;
    this.adapterConfigs = adapterConfigs;
    this.adapterClassName = adapterClassName;
  }
}
