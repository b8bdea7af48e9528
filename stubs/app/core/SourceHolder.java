package app.core;

// Stand-in for a Mobile Ads SDK internal: holds the adapter request a component graph was built for, and
// provides it to the graph.
public final class SourceHolder implements ClientListener {
    public final AdapterRequest value;
    /** The config of the request's component; not set here. */
    public Object config;

    public SourceHolder(AdapterRequest value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
