/*
 * Declares a boolean flag under a safe-browsing debug key, defaulting to false.
 */
package app.core;

public final class SafeBrowsingDebugFlags {

  public static final FlagValue DEBUG_FLAG =
      FlagValue.ofBoolean("gads:safe_browsing:debug", false);
}
