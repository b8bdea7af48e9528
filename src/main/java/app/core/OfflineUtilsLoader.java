/*
 * Supplies an instance along one of two paths, each passing a wrapped context, the stored params
 * and the same numeric constant. createLocal first loads a creator by class name, and getFallback
 * always yields null.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

public final class OfflineUtilsLoader extends RemoteCreator {

    public final AuthService params;
          public final Context context;

          public OfflineUtilsLoader(Context context, AuthService params) {
              this.context = context;
              this.params = params;
          }

          @Override
          public final Object createRemote(RemoteCreatorImpl remoteCreator) throws RemoteException {
              // A new wrapper around the stored context is built on each call.
              return remoteCreator.createInstance(new ObjectWrapper2(context), params, 231004000);
          }

          @Override
          public final Object createLocal() throws RemoteException {
              ObjectWrapper2 wrapper = new ObjectWrapper2(context);
              Object result = null;
              // Any wrapped, remote or null-pointer failure is swallowed, so the caller gets null
              // instead of an exception.
              try {
                  result = ((RemoteCallback5) RemoteModules
                          .loadCreator(context,
                                  "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl",
                                  OfflineUtilsCreatorStub::asInterface))
                          .dispatch(wrapper, params, 231004000);
              } catch (WrappedException | RemoteException | NullPointerException ignored) {
              }
              return result;
          }

          @Override
          public final Object getFallback() {
              return null;
          }
      }
