/*
 * Turns event names, parameter names, user property names and bundles into log text. When the
 * feature flag is on, known codes become "label(code)" strings through resolveCachedName, which
 * fills one shared array per name table under that table's lock; when it is off, values print as
 * they are. formatRequest, formatBundle and formatArray call one another, so nested bundles and
 * lists are expanded recursively.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/** Formats parameters and params of events for output to the log. */
public final class ParamFormatter {
  /**
   * Lazily created caches of formatted names, one per name table, indexed like that table's code
   * array and shared by every instance.
   */
  public static final AtomicReference cachedEventNames;
  public static final AtomicReference cachedParamNames;
  public static final AtomicReference cachedExperimentNames;
  public final FeatureFlag config;

  public ParamFormatter(FeatureFlag config) {
    this.config = config;
  }

  /**
   * Returns "label(code)" for a name found in names, or the name itself when it is not found.
   * Example: if names[2] is "x" and replacements[2] is "Y", the result is "Y(x)", built once and
   * then served from the cache array.
   */
  public static final String resolveCachedName(
      String name, String[] names, String[] replacements, AtomicReference cache) {
    Preconditions.checkNotNull(names);
    Preconditions.checkNotNull(replacements);
    Preconditions.checkNotNull(cache);
    Preconditions.checkArgument(names.length == replacements.length);

    int index = 0;
    while (true) {
      if (index < names.length) {
        if (name != names[index] && !name.equals(names[index])) {
          index++;
          continue;
        }
        // The lock covers both creating the array and filling its slot, so concurrent callers
        // share one array per table.
        synchronized (cache) {
          // Resolve from cache
          String[] cached = (String[]) cache.get();
          if (cached == null) {
            cached = new String[replacements.length];
            cache.set(cached);
          }

          String cachedName = cached[index];
          if (cachedName == null) {
            cachedName = replacements[index] + "(" + names[index] + ")";
            cached[index] = cachedName;
          }
          return cachedName;
        }
      }
      break;
    }

    return name;
  }

  public final String formatUserPropertyName(String name) {
    if (name == null) {
      return null;
    }
    if (config.isEnabled()) {
      // Names starting with "_exp_" print as experiment_id(name); all others go through the user
      // property tables.
      return (!name.startsWith("_exp_"))
        ? resolveCachedName(name, UserPropertyNames.codes, UserPropertyNames.labels, cachedExperimentNames)
        : Messages.concat("experiment_id(", name, ")");
    }

    return name;
  }

  public final String formatArray(Object[] array) {
    if (array == null) return "[]";

    StringBuilder builder = Messages.newBuilder("[");

    for (Object obj : array) {
      String formatted = obj instanceof Bundle ? formatBundle((Bundle) obj) : String.valueOf(obj);
      if (formatted != null) {
        // A length of 1 means only the opening bracket is present, so the first element gets no
        // leading comma.
        if (builder.length() != 1) builder.append(", ");

        builder.append(formatted);
      }
    }

    return builder.append("]").toString();
  }

  public final String formatRequest(EventParcel param) {
    if (!config.isEnabled()) return param.toString();

    StringBuilder builder = Messages.newBuilder("origin=");
    builder.append(param.origin);
    builder.append(",name=");
    builder.append(formatEventName(param.name));
    builder.append(",params=");

    ProxyInfo params = param.params;
    // A missing params value appends "null"; the flag is checked again before the bundle is
    // expanded.
    return builder.append(params == null ? null : !config.isEnabled() ? params.toString() : formatBundle(params.toBundle())).toString();
  }

  public final String formatBundle(Bundle bundle) {
    if (bundle == null) return null;

    if (!config.isEnabled()) return bundle.toString();
    StringBuilder builder = Messages.newBuilder("Bundle[{");
    Set<String> keys = bundle.keySet();
    for (String key : keys) {
      // 8 is the length of "Bundle[{", so a comma is added only before the second and later
      // entries.
      if (builder.length() != 8) builder.append(", ");

      builder.append(formatParamName(key));
      builder.append("=");

      Object value = bundle.get(key);
      // A nested bundle is wrapped in a one-element array so it prints as [Bundle[{...}]]; arrays
      // and ArrayLists are expanded element by element, and anything else uses String.valueOf.
      String formatted = value instanceof Bundle
        ? formatArray(new Object[]{value})
        : value instanceof Object[]
        ? formatArray((Object[]) value)
        : value instanceof ArrayList
        ? formatArray(((ArrayList) value).toArray())
        : String.valueOf(value);
      builder.append(formatted);
    }

    return builder.append("}]").toString();
  }

  public final String formatEventName(String name) {
    if (name == null) return null;

    return config.isEnabled() ? resolveCachedName(name, EventNames.codes, EventNames.labels, cachedEventNames) : name;
  }

  public final String formatParamName(String name) {
    if (name == null) return null;

    return config.isEnabled() ? resolveCachedName(name, ParamNames.codes, ParamNames.labels, cachedParamNames) : name;
  }

  static {
    cachedEventNames = new AtomicReference();
    cachedParamNames = new AtomicReference();
    cachedExperimentNames = new AtomicReference();
  }
}
