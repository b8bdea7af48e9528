package app.core;

// Stand-in for a Mobile Ads SDK internal: an H5 ad event (category, object id, event name) for the ad's script.
public final class H5EventMessage {
    public final String eventCategory;
    public long objectId;
    public String eventName;

    public H5EventMessage(String eventCategory) {
        this.eventCategory = eventCategory;
    }
}
