// Stand-in for a Mobile Ads SDK internal: the ad format a number in an ad message stands for, or
// null for a number no format has.
package app.core;

public final class AdTypeResolver {
    private AdTypeResolver() {
    }

    public static AdFormat fromValue(int value) {
        AdFormat[] formats = AdFormat.values();
        return value >= 0 && value < formats.length ? formats[value] : null;
    }
}
