/*
 * Supplies a fixed default Config, ignoring any JSON it is given, with numbers hard-coded except
 * for a timestamp one hour ahead of the current time.
 */
package app.core;

import org.json.JSONObject;

public class DefaultConfigProvider3 implements JsonParser2 {

  @Override
  public Config parse(BaseMarker config, JSONObject json) {
    return createDefaultConfig(config);
  }

  public static Config createDefaultConfig(BaseMarker config) {
    Config.Limits limits = new Config.Limits(8, 4);
    Config.Features intervals = new Config.Features(true, false);
    // A null argument throws a NullPointerException, since throwing null does that.
    if (config == null) {
      throw null;
    }
    long expiration = System.currentTimeMillis();
    // The first value is the current time plus 3,600,000 ms, so it lies one hour after the call.
    return new Config(
        expiration + 3600000,
        limits,
        intervals,
        0,
        3600,
        10.0d,
        1.2d,
        60);
  }
}
