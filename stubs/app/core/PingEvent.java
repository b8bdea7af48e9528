package app.core;

/**
 * Stand-in for a Mobile Ads client monitoring (CUI) ping event: what the pinger copies into a ping.
 */
public final class PingEvent {
    public int status;
    public boolean success;
    public long timestamp;
    public int format;
    public int type;
    public int sizeCode;
    public String adUnit;
    public String mediation;
    public String requestUrl;
    public String requestId;
    public String carrier;
    public String bundleId;
    public String locale;
}
