/*
 * Stub registers the IObjectWrapper descriptor. asInterface returns null for a null binder. It
 * returns the local object when the binder is in this process and implements ObjectWrapper.
 * Otherwise it returns an ObjectWrapperProxy over the remote binder.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

/** Binder interface that wraps an object. */
public interface ObjectWrapper extends IInterface {

  /** Binder stub for ObjectWrapper. */
  public abstract static class Stub extends RemoteInterfaceStub implements ObjectWrapper {

    public static ObjectWrapper asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
      if (iInterface instanceof ObjectWrapper) {
        return (ObjectWrapper) iInterface;
      }

      return new ObjectWrapperProxy(binder);
    }

    public Stub() {
      super("com.google.android.gms.dynamic.IObjectWrapper");
    }
  }
}
