package app.core;

/** Forwards a window visibility change to the host's callback, if one is set. */
public final class VisibilityChangeRunnable implements Runnable {
  public final WorkHost owner;
  public final int visibility;

  public VisibilityChangeRunnable(WorkHost owner, int visibility) {
    this.owner = owner;
    this.visibility = visibility;
  }

  @Override
  public final void run() {
    // The callback is read at run time; when it is null nothing happens, otherwise it must be a
    // HostView.
    HostCallback callback = owner.callback;
    if (callback != null) {
      ((HostView) callback).onWindowVisibilityChanged(visibility);
    }
  }

}
