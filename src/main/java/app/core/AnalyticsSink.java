/*
 * Accepts named events whose parameters come as a raw map or as a JSON object.
 */
package app.core;

import java.util.Map;

import org.json.JSONObject;

public interface AnalyticsSink {
  void logEvent(String paramString, Map paramMap);

  void logEventJson(String paramString, JSONObject paramJSONObject);
}
