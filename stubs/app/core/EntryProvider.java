package app.core;

// Stand-in for a Mobile Ads SDK internal: provides the ad configuration (request info) of a view.
public interface EntryProvider {
    AdRequestInfo2 getEntry();
}
