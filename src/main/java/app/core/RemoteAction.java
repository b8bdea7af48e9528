/*
 * Remote task that builds a StatusChange from the held session's id and token and hands it to the
 * target's onSessionReady.
 */
package app.core;

import android.os.RemoteException;

public final class RemoteAction implements RemoteTask {
  public final BinderInterface holder;

  public RemoteAction(BinderInterface holder) {
    this.holder = holder;
  }

  @Override
  public final void execute(Object target) throws RemoteException {
    target = (ServiceCallback) target;

    // The holder must be a RemoteSession, and the target a ServiceCallback, or the casts throw
    // ClassCastException.
    RemoteSession session = (RemoteSession) this.holder;

    StatusChange binder = new StatusChange(session.sessionId, session.sessionToken);
    ((ServiceCallback) target).onSessionReady(binder);
  }
}
