/*
 * Typed flag definitions with an id, a name and a default value. Every constructed flag adds
 * itself to FlagConfig.INSTANCE.flagRegistry.flags. Static factories create the int, long,
 * boolean, string and float subclasses, which define how a value is read from a Bundle, JSON or
 * SharedPreferences and written back. get hands this flag to FlagConfig.INSTANCE.reader to obtain
 * its current value.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class Flag<T> {

  public final int flagId;
  public final String name;
  public final T defaultValue;

  public Flag(int flagId, String name, T defaultValue) {
    this.flagId = flagId;
    this.name = name;
    this.defaultValue = defaultValue;
    // Registration happens in the constructor, so a flag is in the registry as soon as it exists,
    // whichever factory created it.
    FlagConfig.INSTANCE.flagRegistry.flags.add(this);
  }

  public static Flag<String> experimentIdFlag(int flagId) {
    StringFlag flag = new StringFlag("gads:sdk_core_constants:experiment_id", null);
    // The experiment flag lands in the experiments collection here and in the general flags
    // collection through its constructor.
    FlagConfig.INSTANCE.flagRegistry.experiments.add(flag);
    return flag;
  }

  public static Flag<Integer> ofInt(String name, int defaultValue) {
    return new IntFlag(name, defaultValue);
  }

  public static Flag<Long> ofLong(String name, long defaultValue) {
    return new LongFlag(name, defaultValue);
  }

  public static Flag<Boolean> ofBoolean(int flagId, String name, Boolean defaultValue) {
    return new BoolFlag(flagId, name, defaultValue);
  }

  public static Flag<String> ofString(String name, String defaultValue) {
    return new StringFlag(name, defaultValue);
  }

  public static Flag<Float> ofFloat(String name, float defaultValue) {
    return new FloatFlag(name, defaultValue);
  }

  public abstract T readFromBundle(Bundle bundle);

  public abstract T readFromJson(JSONObject json);

  public abstract T readFromPrefs(SharedPreferences prefs);

  public final T get() {
    // Unchecked cast: the reader's result is taken to match T.
    return (T) FlagConfig.INSTANCE.reader.read(this);
  }

  public abstract void writeToPrefs(SharedPreferences.Editor editor, T value);
}
