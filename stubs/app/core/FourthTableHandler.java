// Stand-in for a Mobile Ads SDK internal: one of the twelve handlers of a TrackTypeTable; the stand-in reads
// nothing from the arrays it is given (as FirstTableHandler).
package app.core;

public final class FourthTableHandler extends FirstTableHandler {
    public FourthTableHandler(TrackTypeTable table) {
        super(table);
    }
}
