/*
 * Server-side binder stub for the interface descriptor passed to its superclass. handleTransaction
 * unmarshals the arguments for codes 3 to 7, calls the matching method on this object and writes a
 * no-exception reply header; codes 3 and 7 also write the returned object. Any other code returns
 * false without touching the reply.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InstreamAdStub extends InterfaceBinderStub implements RemoteConfigService {
  public InstreamAdStub() {
    super("com.google.android.gms.ads.internal.instream.client.IInstreamAd");
  }

  @Override
  public final boolean handleTransaction(
      int code,
      Parcel data,
      Parcel reply,
      int flags)
      throws RemoteException {
    switch (code) {
      case 4 :
        {
          disconnect();
          reply.writeNoException();
          break;
        }
      case 5 :
        {
          Longval1 _arg0;
          _arg0 = Longval1.Stub.asInterface(data.readStrongBinder());
          IBinder _iBinder = data.readStrongBinder();
          ResultCallbacks _arg1;
          // A null binder yields a null callback; a same-process object is used directly,
          // otherwise the binder is wrapped in InstreamAdCallbackProxy.
          if (_iBinder == null) {
            _arg1 = null;
          } else {
            IInterface queryLocalInterface =
                _iBinder.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
            if (queryLocalInterface instanceof ResultCallbacks) {
              _arg1 = (ResultCallbacks) queryLocalInterface;
            } else {
              _arg1 = new InstreamAdCallbackProxy(_iBinder);
            }
          }
          // Called only after all arguments are read and before the method runs.
          ParcelUtils.finishRead(data);
          register(_arg0, _arg1);
          reply.writeNoException();
          break;
        }
      case 6 :
        {
          Longval1 _arg0;
          _arg0 = Longval1.Stub.asInterface(data.readStrongBinder());
          ParcelUtils.finishRead(data);
          sendMessage(_arg0);
          reply.writeNoException();
          break;
        }
      case 7 :
        {
          RemotePlayer _result = getSession();
          reply.writeNoException();
          ParcelUtils.writeResult(reply, _result);
          break;
        }
      case 3 :
        {
          IMediaService _result = getSettings();
          reply.writeNoException();
          ParcelUtils.writeResult(reply, _result);
          break;
        }
      default :
        {
          // Returning false reports the code as not handled here.
          return false;
        }
    }
    return true;
  }
}
