/*
 * A logging contract with one method per severity, each keyed by a tag, plus a tagged event method
 * and one that writes a stream together with response headers.
 */
package app.core;

import java.io.InputStream;
import java.util.Map;

public interface EventLogger4 {

  void logInfo(String tag, String message);

  void logDebug(String tag, String message);

  void logWarning(String tag, String message);

  void logError(String tag, String message);

  void logEvent(String tag, String event, String message);

  void writeStream(String tag, InputStream stream, Map<String, String> responseHeaders);
}
