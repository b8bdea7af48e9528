package app.core;

// Stand-in for a Mobile Ads SDK internal: holds the adapter request a component graph was built for.
public final class SourceHolder {
    public final AdapterRequest value;

    public SourceHolder(AdapterRequest value) {
        this.value = value;
    }
}
