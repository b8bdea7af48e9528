package app.core;

/**
 * Stand-in for the Mobile Ads the ad metadata listener interface set on an ad manager.
 */
public interface MetadataListener {
}
