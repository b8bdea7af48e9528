// Stand-in for a Mobile Ads SDK internal: one of the twelve handlers of a TrackTypeTable; the stand-in reads
// nothing from the arrays it is given.
package app.core;

public final class NinthTableHandler implements ByteArrayPairConsumer {
    public final TrackTypeTable table;

    public NinthTableHandler(TrackTypeTable table) {
        this.table = table;
    }

    @Override
    public void consume(byte[] one, byte[] two) {
    }
}
