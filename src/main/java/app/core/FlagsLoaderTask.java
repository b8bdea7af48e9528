/*
 * Each run loads a remote flag-retriever proxy through RemoteModules, using the owner's
 * initializer context. It then sends that proxy a one-way call carrying a new FlagsListenerStub
 * binder. A failure to load the module or to make the call is logged as a warning and otherwise
 * ignored.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

/** Registers a listener for flags accessed before initialization. */
public final class FlagsLoaderTask implements Runnable {
  public final AdServiceImpl owner;

  public FlagsLoaderTask(AdServiceImpl ads) {
    this.owner = ads;
  }

  @Override
  public void run() {
    ContextHolder initializer = owner.initializer;
    FlagsListenerStub listener = new FlagsListenerStub();
    try {
      RemoteProxy service = (FlagRetrieverProxy) RemoteModules.loadRemoteInterface(initializer.context,
          "com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy", FlagRetrieverFactory.INSTANCE);
      // The listener binder is the only argument written, and transaction 1 is sent one-way, so no
      // reply is awaited.
      Parcel parcel = service.obtainRequest();
      ParcelHelper.writeStrongBinder(parcel, listener);
      service.transactOneway(1, parcel);
    } catch (RemoteLoadException e) {
      // String.valueOf turns a null message into text, which keeps concat from throwing.
      AdLog.warn("Could not load com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy:"
          .concat(String.valueOf(e.getMessage())));
    } catch (RemoteException e) {
      AdLog.warn("Error calling setFlagsAccessedBeforeInitializedListener: ".concat(String.valueOf(e.getMessage())));
    }
  }
}
