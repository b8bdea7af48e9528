/*
 * Storage contract: readiness check, existence test, timed file write, and opening a file as a
 * session.
 */
package app.core;

public interface StorageBackend {

  boolean isReady();

  boolean exists(String fileName);

  void writeFile(String fileName, String data, long startTime, ValueTypes timeUnit);

  NativeSession openFile(String fileName);
}
