// Stand-in for a Mobile Ads SDK internal: the flag supplier contexts; only the default one exists.
package app.core;

public final class SupplierContexts {
    public static final SupplierContext DEFAULT = new SupplierContext();
    public static SupplierContext current = DEFAULT;
}
