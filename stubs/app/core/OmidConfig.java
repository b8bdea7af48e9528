/** Stand-in for the Open Measurement SDK's ad session configuration: who owns impressions and media events, and the creative and impression types. */
package app.core;

public class OmidConfig {
    public final Object impressionOwner;
    public final Object mediaEventsOwner;
    public final Object creativeType;
    public final Object impressionType;

    public OmidConfig(Object creativeType, Object impressionType, Object impressionOwner, Object mediaEventsOwner) {
        this.creativeType = creativeType;
        this.impressionType = impressionType;
        this.impressionOwner = impressionOwner;
        this.mediaEventsOwner = mediaEventsOwner;
    }
}
