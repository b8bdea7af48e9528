package app.core;

// Stand-in for a Mobile Ads SDK internal: a reward's type (name) and amount (code).
public final class StatusInfo {
    public final String name;
    public final int code;

    public StatusInfo(String name, int code) {
        this.name = name;
        this.code = code;
    }
}
