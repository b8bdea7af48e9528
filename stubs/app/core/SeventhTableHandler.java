// Stand-in for a Mobile Ads SDK internal: one of the twelve handlers of a TrackTypeTable; the stand-in reads
// nothing from the arrays it is given (as FirstTableHandler).
package app.core;

public final class SeventhTableHandler extends FirstTableHandler {
    public SeventhTableHandler(TrackTypeTable table) {
        super(table);
    }
}
