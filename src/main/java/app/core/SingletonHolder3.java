/*
 * Holds one shared BannerSizeProvider, created when this class is first initialized.
 */
package app.core;

public final class SingletonHolder3 {
  public static final BannerSizeProvider INSTANCE = new BannerSizeProvider();
}
