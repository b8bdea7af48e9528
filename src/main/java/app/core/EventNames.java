/*
 * Two parallel arrays: codes[i] names the same event as labels[i], so codes[22] "_s" pairs with
 * labels[22] "session_start". Both hold 28 entries, and a new entry must go at the same index in
 * each.
 */
package app.core;

/**
 * The measurement SDK's event name table (internal code -> public name), which the parameter formatter uses to
 * show a logged event's readable name next to its code.
 */
public final class EventNames {
  public static final String[] codes = {
    "_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_ab", "_cd", "_ae", "_ui", "_ug", "_au", "_cmp", "_err", "_f",
    "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs", "_ep"
  };
  public static final String[] labels = {
    "ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure", "app_background",
    "app_clear_data", "app_exception", "app_remove", "app_upgrade", "app_update", "firebase_campaign", "error",
    "first_open", "first_visit", "in_app_purchase", "notification_dismiss", "notification_foreground",
    "notification_open", "notification_receive", "os_update", "session_start", "session_start_with_rollout",
    "user_engagement", "ad_impression", "screen_view", "ga_extra_parameter"
  };

  /**
   * Holds only static tables, so it is never instantiated.
   */
  private EventNames() {}
}
