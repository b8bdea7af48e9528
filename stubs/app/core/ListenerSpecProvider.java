// Stand-in for a Mobile Ads SDK internal: provides the listener spec of a session; there is none.
package app.core;

public class ListenerSpecProvider {
    public ListenerSpec get() {
        return null;
    }
}
