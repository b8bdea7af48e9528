/*
 * Runnable that reports the owning FileCopyTask's copied and total byte counts to its
 * cancelSignal, read when it runs.
 */
package app.core;

public class DeferredCallback implements Runnable {
  public final FileCopyTask owner;

  public DeferredCallback(FileCopyTask owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    FileCopyTask owner = this.owner;
    owner.cancelSignal.notifyProgress(owner.copiedBytes, owner.totalBytes);
  }
}
