/*
 * A mutable holder. configs and timeouts start empty and are filled by callers, while adUnitId is
 * static and shared by every placement.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The channels one placement loads from, in waterfall order, and the timeout of each channel type.
 */
public final class PlacementConfig {
    /** The ad unit id the native loader needs before it loads or fills; empty until set. */
    public static String adUnitId;

    public final String placementId;
    public final List<ChannelConfig> configs = new ArrayList<>();
    /** Keyed by the channel type's weight; a type with no entry waits 5000 ms. */
    public final Map<Float, Long> timeouts = new HashMap<>();

    public PlacementConfig(String placementId) {
        this.placementId = placementId;
    }
}
