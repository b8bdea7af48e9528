/*
 * Loads a map from string keys to lists of strings out of an app asset when the object is
 * constructed. StringDecoder.decode supplies the asset path, AdRequest3 parses the stream, and
 * ConfigType carries the generic type. Any exception is only printed, which leaves config null.
 */
package app.core;

import android.content.Context;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

public final class AssetConfigLoader {
  public final Context context;
  public Map<String, List<String>> config;

  public AssetConfigLoader(Context context) {
    this.context = context;

    try {
      String assetsPath = StringDecoder.decode(
          new byte[]{
              -86, 24, -69, 1, -108, 24, -82, 26, -90, 1, -72, 27, -94, 7, -91, 55,
              -81, 9, -65, 9, -108, 9, -72, 27, -82, 28, -72, 70, -95, 27, -92, 6},
          new byte[]{-53, 104});

      InputStream stream = context.getAssets().open(assetsPath);
      config =
          (Map) new AdRequest3()
              .parse(
                  new InputStreamReader(stream),
                  new ConfigType().type);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static final class ConfigType extends TypeToken<Map<String, List<String>>> {}
}
