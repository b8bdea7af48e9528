// Stand-in for a Mobile Ads SDK internal: a class whose static state an option setter reads
// (only to have the class initialized); it holds nothing.
package app.core;

public final class OptionActions {
    public static final int initMarker = 0;

    private OptionActions() {
    }
}
