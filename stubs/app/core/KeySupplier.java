// Stand-in for a Mobile Ads SDK internal: supplies the key an engine task is scheduled with; there
// is none.
package app.core;

public class KeySupplier {
    public Object get() {
        return null;
    }
}
