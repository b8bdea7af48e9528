package app.core;

/** Logs and suppresses throwables. */
public final class ErrorLogger implements Function<Throwable, Void> {

  /**
   * @param prefix describes the failed operation
   */
  public ErrorLogger(String prefix) {
    this.prefix = prefix;
  }

  /**
   * Logs only the prefix, not the throwable itself, and always returns null.
   */
  @Override
  public Void apply(Throwable input) {
    Logger5.warn("Error calling adapter: " + prefix);
    return null;
  }

  public final String prefix;
}
