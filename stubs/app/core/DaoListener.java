package app.core;

// Stand-in for a Mobile Ads SDK internal: a listener of the ad's data events; it listens to nothing.
public interface DaoListener {
}
