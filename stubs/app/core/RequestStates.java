// Stand-in for a Mobile Ads SDK internal: an offline request's state enum, as the unboxed value
// its code reads: the enum number plus one (0 would be an unknown number). Numbers start at 0.
package app.core;

public final class RequestStates {
    private RequestStates() {
    }

    public static int toState(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
