/*
 * Groups the five animated values of a drop shadow, stored under field names that differ from the
 * constructor's parameters.
 */
package app.core;

/**
 * A layer's drop shadow effect: its animated color, opacity, direction (angle), distance and
 * blur radius.
 */
public class RequestConfig2 {
    public final KeyframeSource<Integer, Integer> clock;
    public final KeyframeSource<Float, Float> primaryCache;
    public final KeyframeSource<Float, Float> secondaryCache;
    public final KeyframeSource<Float, Float> tertiaryCache;
    public final KeyframeSource<Float, Float> fallbackCache;

    public RequestConfig2(KeyframeSource<Integer, Integer> color, KeyframeSource<Float, Float> opacity,
            KeyframeSource<Float, Float> direction, KeyframeSource<Float, Float> distance,
            KeyframeSource<Float, Float> radius) {
        // The order matters: clock holds color, primaryCache opacity, secondaryCache direction,
        // tertiaryCache distance and fallbackCache radius.
        this.clock = color;
        this.primaryCache = opacity;
        this.secondaryCache = direction;
        this.tertiaryCache = distance;
        this.fallbackCache = radius;
    }
}
