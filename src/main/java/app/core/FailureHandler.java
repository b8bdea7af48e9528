package app.core;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureHandler implements OnFailureListener {
  public final ConfigLoader owner;

  public FailureHandler(ConfigLoader configLoader) {
    this.owner = configLoader;
  }

  @Override
  public final void onFailure(Exception exception) {
    ConfigLoader owner = this.owner;
    // Restore the interrupt flag so callers up the stack can see it.
    if (exception instanceof InterruptedException) {
      Thread.currentThread().interrupt();
    }
    // Every failure, whether interrupted or not, is reported with the fixed values 2025 and -1.
    owner.errorReporter.report(2025, -1L, exception);
  }
}
