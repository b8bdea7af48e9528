package app.core;

// Stand-in for a Mobile Ads SDK internal: the app's data a session reports.
public final class AppData {
}
