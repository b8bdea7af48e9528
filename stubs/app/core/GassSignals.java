package app.core;

// Stand-in for Play services' ads signals answer: how long the service took (or the error marker).
public final class GassSignals {
    public final long timeoutMillis;

    public GassSignals(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public static GassSignalsBuilder newBuilder() {
        return new GassSignalsBuilder();
    }
}
