// Stand-in for a Mobile Ads SDK internal: the adapter status event (an adapter class and its state).
package app.core;

public class AdapterStatusEvent {
    public final String adapterClass;
    public final String state;

    public AdapterStatusEvent(String adapterClass, String state) {
        this.adapterClass = adapterClass;
        this.state = state;
    }
}
