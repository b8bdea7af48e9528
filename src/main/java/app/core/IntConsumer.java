/*
 * RemoteTask that, when executed, casts the service to IRemoteService and passes it the stored
 * code through notifyState.
 */
package app.core;

import android.os.RemoteException;

public final class IntConsumer implements RemoteTask {
  public final int code;

  public IntConsumer(int code) {
    this.code = code;
  }

  @Override
  public final void execute(Object remoteService) throws RemoteException {
    ((IRemoteService) remoteService).notifyState(code);
  }

}
