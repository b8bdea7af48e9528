/*
 * Integer attribute resource IDs for alpha, elevation, a drawer layout style and font settings.
 * drawerLayoutStyle alone is assigned in a static initializer, so it is not a compile-time
 * constant. Callers read it at run time instead of having it inlined.
 */
package app.core;

public final class ResourceAttrs {
  public static final int drawerLayoutStyle;
  public static final int alpha = 2130968668;
  public static final int elevation = 2130969003;

  public static final int font = 2130969088;
  public static final int fontProviderAuthority = 2130969090;
  public static final int fontProviderCerts = 2130969091;
  public static final int fontProviderFetchStrategy = 2130969092;
  public static final int fontProviderFetchTimeout = 2130969093;
  public static final int fontProviderPackage = 2130969094;
  public static final int fontProviderQuery = 2130969095;
  public static final int fontStyle = 2130969097;
  public static final int fontVariationSettings = 2130969098;
  public static final int fontWeight = 2130969099;
  public static final int ttcIndex = 2130969852;

  static {
    drawerLayoutStyle = 2130968993;
  }
}
