// Stand-in for a Mobile Ads SDK internal: the aux provider.
package app.core;

public class AuxProvider {
    public Object get() {
        return null;
    }
}
