// Stand-in for a Mobile Ads SDK internal: the number codes of a request message enum; 0 is the unknown value,
// every other number is taken as is.
package app.core;

public final class TypeCodeTable {
    private TypeCodeTable() {
    }

    public static int codeFor(int number) {
        return number;
    }
}
