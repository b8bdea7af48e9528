package app.core;

// Stand-in for a Mobile Ads SDK internal: the reporting part of the ad graph; it holds nothing.
public final class ReportingModule {
    public ReportingModule(Object... values) {}
}
