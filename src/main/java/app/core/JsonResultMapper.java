package app.core;

import org.json.JSONObject;

public final class JsonResultMapper implements Function {
  public final ResponseHolder source;

  public JsonResultMapper(ResponseHolder responseHolder) {
    this.source = responseHolder;
  }

  /**
   * Fills source.target from the JSON object and returns the same holder, not a new one.
   */
  @Override
  public final Object apply(Object obj) {
    ResponseHolder source = this.source;
    JsonFieldParser.parse(
            source.target,
            (JSONObject) obj);
    return source;
  }
}
