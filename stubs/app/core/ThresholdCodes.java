// Stand-in for a Mobile Ads SDK internal: the number codes of a signals message enum; 0 is the unknown value,
// every other number is taken as is.
package app.core;

public final class ThresholdCodes {
    private ThresholdCodes() {
    }

    /**
     * Returns the number; protobuf's generated forNumber returns an enum constant, or null if
     * unknown.
     */
    public static int forNumber(int number) {
        return number;
    }
}
