// Stand-in for a Mobile Ads SDK internal: one of the twelve handlers of a TrackTypeTable; the stand-in reads
// nothing from the arrays it is given.
package app.core;

public class FirstTableHandler implements ByteArrayPairConsumer {
    public final TrackTypeTable table;

    public FirstTableHandler(TrackTypeTable table) {
        this.table = table;
    }

    @Override
    public void consume(byte[] one, byte[] two) {
    }
}
