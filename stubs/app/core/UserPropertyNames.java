/*
 * Pairs each internal code with the label at the same index.
 */
package app.core;

/** Stand-in for the measurement SDK's user property name table (internal code -> public label). */
public final class UserPropertyNames {
  public static final String[] codes = {
    "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid",
    "_lgclid", "_sno", "_sid"
  };
  public static final String[] labels = {
    "firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer",
    "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement",
    "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id",
    "last_gclid", "session_number", "session_id"
  };

  private UserPropertyNames() {}
}
