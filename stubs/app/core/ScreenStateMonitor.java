package app.core;

// Stand-in for a Mobile Ads SDK internal: whether the user is present (the screen is on and
// unlocked), as its screen-state receiver last saw it.
public class ScreenStateMonitor {
    public boolean userPresent;
}
