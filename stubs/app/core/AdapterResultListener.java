// Stand-in for a Mobile Ads SDK internal: the listener of a mediation adapter's load result
// (the adapter's tagged value it reports for).
package app.core;

public class AdapterResultListener {
    public final TaggedValue adapter;

    public AdapterResultListener(TaggedValue adapter) {
        this.adapter = adapter;
    }
}
