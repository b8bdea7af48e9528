/*
 * Declares one boolean config flag, default false, for recording events.
 */
package app.core;

public final class LeibnizFlags {
  public static final ConfigValue RECORD_EVENTS_ENABLE =
      ConfigValue.ofBoolean("gads:leibniz:record_events:enable", false);
}
