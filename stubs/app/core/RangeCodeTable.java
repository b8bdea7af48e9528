// Stand-in for a Mobile Ads SDK internal: the number codes of a message's range enum; 0 is the
// unknown value, every other number is taken as is.
package app.core;

public final class RangeCodeTable {
    private RangeCodeTable() {
    }

    public static int codeFor(int number) {
        return number;
    }
}
