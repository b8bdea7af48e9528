package app.core;

/** Stand-in for the Mobile Ads measurement (OMID) helper; registering an ad slot does nothing. */
public class SettingsReader implements MarkerInterface10 {

    public void register(ObjectWrapper adSlot) {
    }
}
