// Stand-in for a Mobile Ads SDK internal: the adapter supplier.
package app.core;

public class AdapterSupplier {
}
