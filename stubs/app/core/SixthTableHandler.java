// Stand-in for a Mobile Ads SDK internal: one of the twelve handlers of a TrackTypeTable; the stand-in reads
// nothing from the arrays it is given (as FirstTableHandler).
package app.core;

public final class SixthTableHandler extends FirstTableHandler {
    public SixthTableHandler(TrackTypeTable table) {
        super(table);
    }
}
