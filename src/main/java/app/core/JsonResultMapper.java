package app.core;

import org.json.JSONObject;

public final class JsonResultMapper implements Function {
  public final HttpFetchData source;

  public JsonResultMapper(HttpFetchData responseHolder) {
    this.source = responseHolder;
  }

  /**
   * Fills source (the fetch request) from the JSON object and returns the same holder, not a new one.
   */
  @Override
  public final Object apply(Object obj) {
    HttpFetchData source = this.source;
    JsonFieldParser.parse(
            source,
            (JSONObject) obj);
    return source;
  }
}
