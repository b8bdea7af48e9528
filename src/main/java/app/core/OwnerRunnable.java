/*
 * Runnable that loads the ad request held by its owner's load lock.
 */
package app.core;

public final class OwnerRunnable implements Runnable {

  public final InterstitialLoadCallback owner;

  @Override
  public final void run() {
    owner.loadLock.adRequest.load();
  }

  public OwnerRunnable(InterstitialLoadCallback owner) {
    this.owner = owner;
  }
}
