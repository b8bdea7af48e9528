package app.core;

// Stand-in for a Mobile Ads SDK internal: a collector of the ad imports; it collects nothing.
public final class ImportCollector {
    public ImportCollector(Object... values) {}
}
