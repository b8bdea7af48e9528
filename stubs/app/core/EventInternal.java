package app.core;

import java.util.Map;

// Stand-in for the Firebase transport's stored event: name of the transport, both clocks, the encoded payload and an optional code.
public abstract class EventInternal {
    public abstract String getTransportName();

    public abstract Integer getCode();

    public abstract EncodedPayload getEncodedPayload();

    public abstract long getEventMillis();

    public abstract long getUptimeMillis();

    public abstract Map<String, String> getAutoMetadata();

    public static Builder builder() {
        return new EventRecordImpl.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setTransportName(String transportName);

        public abstract Builder setEncodedPayload(EncodedPayload payload);

        public abstract Builder setEventClock(long millis);

        public abstract Builder setUptimeClock(long millis);

        public abstract EventInternal build();
    }
}
