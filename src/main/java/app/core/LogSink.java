/*
 * Receives one log record made of a tag, a priority, a throwable, raw payload bytes and a metadata
 * map.
 */
package app.core;

import java.util.Map;

public interface LogSink {
  void log(String tag, int priority, Throwable throwable, byte[] payload,
           Map metadata);
}
