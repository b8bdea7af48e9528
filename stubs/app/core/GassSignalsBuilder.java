package app.core;

// Stand-in for Play services' builder of an ads signals answer.
public final class GassSignalsBuilder {
    public long timeoutMillis;

    public GassSignalsBuilder setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    public GassSignals build() {
        return new GassSignals(timeoutMillis);
    }
}
