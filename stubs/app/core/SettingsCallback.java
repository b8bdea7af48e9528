package app.core;

import java.util.HashMap;
import java.util.Map;

// Stand-in for a Mobile Ads SDK internal: keeps the timings of the ad loading tasks, by key.
public final class SettingsCallback {
    public final Map<String, String> values = new HashMap<>();
}
