package app.core;

/**
 * A functional interface for calls that return a void response and may throw an exception.
 */
public interface ThrowingConsumer {
  /**
   * Executes some logic, accepting a parameter, possibly throwing an exception.
   *
   * @throws Exception for a failure.
   */
  void accept(Object request) throws Exception;
}
