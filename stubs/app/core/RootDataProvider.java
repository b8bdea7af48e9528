/** Stand-in for a Mobile Ads SDK internal: provides the root data a signal composite is built with; there is none here. */
package app.core;

public class RootDataProvider {
    public Object provide() {
        return null;
    }
}
