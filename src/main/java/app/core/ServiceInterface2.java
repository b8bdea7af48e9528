/*
 * A binder interface whose nested proxy only returns the IBinder kept in its public field.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public interface ServiceInterface2 extends IInterface {

  class BinderProxy implements ServiceInterface2 {
    public IBinder binder;


    @Override
    public IBinder asBinder() {
      return binder;
    }

  }

}
