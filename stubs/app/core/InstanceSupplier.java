// Stand-in for a Mobile Ads SDK internal: supplies the SDK flag set.
package app.core;

public class InstanceSupplier {
    public InstanceSupplier(Object... values) {
    }
}
