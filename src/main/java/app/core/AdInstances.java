/*
 * Holds one shared BannerAdType, created when this class is initialized.
 */
package app.core;

public final class AdInstances {

    public final static BannerAdType instance = new BannerAdType();
}
