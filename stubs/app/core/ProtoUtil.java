// Stand-in for a Mobile Ads SDK internal: a signals message enum, as the unboxed value its code
// reads: the enum number plus one (0 would be an unknown number). Numbers start at 0.
package app.core;

public final class ProtoUtil {
    private ProtoUtil() {
    }

    public static int toEnumNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
