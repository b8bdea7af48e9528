package app.core;

/**
 * Runs one poll of the dispatcher, skipping the run while another poll is in progress.
 */
public final class GuardedPollTask implements Runnable {
  public final RequestDispatcher2 owner;

  public GuardedPollTask(RequestDispatcher2 manager) {
    owner = manager;
  }

  @Override
  public final void run() {
    // Only one poll may run at a time.
    synchronized (owner.pollLock) {
      if (owner.polling) {
        return;
      }

      // The flag is set under the lock, but poll runs outside it. Overlapping runs return at once
      // instead of blocking.
      owner.polling = true;
    }

    try {
      RequestDispatcher2.poll(owner);
    }

    // Failures are logged instead of thrown.
    catch (Exception e) {
      owner.eventLogger.logError(2023, -1, e);
    }

    synchronized (owner.pollLock) {
      owner.polling = false;
    }
  }
}
