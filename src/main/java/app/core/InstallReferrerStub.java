/*
 * Base class for Binder stubs of the install-referrer service interface. The constructor registers
 * the interface descriptor, and asInterface returns the in-process implementation when the binder
 * has one, or wraps a remote binder in an InstallReferrerProxy.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstallReferrerStub extends InterfaceBinderStub implements ServiceCaller {
  protected InstallReferrerStub() {
    super("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
  }

  public static ServiceCaller asInterface(IBinder iBinder) {
    IInterface queryLocalInterface =
        iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    // A local object that implements ServiceCaller is returned directly, so in-process calls skip
    // parceling.
    if (queryLocalInterface instanceof ServiceCaller) {
      return (ServiceCaller) queryLocalInterface;
    }
    return new InstallReferrerProxy(iBinder);
  }
}
