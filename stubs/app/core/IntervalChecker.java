// Stand-in for a Mobile Ads SDK internal: the verifier of the interval units of an ad settings message.
package app.core;

public final class IntervalChecker {
    public static final ValueChecker INSTANCE = new ValueChecker();

    private IntervalChecker() {
    }
}
