// Stand-in for a Mobile Ads SDK internal: the module of the JSON supplier.
package app.core;

public class JsonSupplierModule {
}
