package app.core;

// Stand-in for a Mobile Ads SDK internal: an ad event of one format, with its name and time.
public final class AdEvent {
    public final String format;
    public long time;
    public String name;

    public AdEvent(String format) {
        this.format = format;
    }
}
