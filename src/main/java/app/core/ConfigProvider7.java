/*
 * Provider that looks up the base feature flag in the shared Config2 constants holder and returns
 * that value.
 */
package app.core;

public final class ConfigProvider7 implements ClientListener {

  @Override public final Object get() {
    Flag flag = FeatureFlags.baseFlag;
    Config2 constantsHolder = Config2.instance.constants;
    return constantsHolder.get(flag);
  }
}
