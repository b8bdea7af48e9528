package app.core;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the Firebase transport's generated stored-event value class.
public final class EventRecordImpl extends EventInternal {
    public final String transportName;
    public final Integer eventCode;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> autoMetadata;

    public EventRecordImpl(String transportName, Integer eventCode, EncodedPayload encodedPayload,
            long eventMillis, long uptimeMillis, Map<String, String> autoMetadata) {
        this.transportName = transportName;
        this.eventCode = eventCode;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }

    @Override
    public String getTransportName() {
        return transportName;
    }

    @Override
    public Integer getCode() {
        return eventCode;
    }

    @Override
    public EncodedPayload getEncodedPayload() {
        return encodedPayload;
    }

    @Override
    public long getEventMillis() {
        return eventMillis;
    }

    @Override
    public long getUptimeMillis() {
        return uptimeMillis;
    }

    @Override
    public Map<String, String> getAutoMetadata() {
        return autoMetadata;
    }

    public static final class Builder extends EventInternal.Builder {
        public String transportName;
        public Integer eventCode;
        public EncodedPayload encodedPayload;
        public Long eventMillis;
        public Long uptimeMillis;
        public Map<String, String> autoMetadata = new HashMap<>();

        @Override
        public Builder setTransportName(String transportName) {
            if (transportName == null) {
                throw new NullPointerException("Null transportName");
            }
            this.transportName = transportName;
            return this;
        }

        @Override
        public Builder setEncodedPayload(EncodedPayload payload) {
            if (payload == null) {
                throw new NullPointerException("Null encodedPayload");
            }
            this.encodedPayload = payload;
            return this;
        }

        @Override
        public Builder setEventClock(long millis) {
            this.eventMillis = millis;
            return this;
        }

        @Override
        public Builder setUptimeClock(long millis) {
            this.uptimeMillis = millis;
            return this;
        }

        @Override
        public EventInternal build() {
            // Unlike the AutoValue builder that the Firebase transport uses, this check skips
            // autoMetadata, a public field that could be set to null. Its message also names none
            // of the missing properties, where the generated one lists each.
            if (transportName == null || encodedPayload == null || eventMillis == null || uptimeMillis == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new EventRecordImpl(transportName, eventCode, encodedPayload, eventMillis, uptimeMillis, autoMetadata);
        }
    }
}
