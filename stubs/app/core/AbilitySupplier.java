// Stand-in for a Mobile Ads SDK internal: the ability supplier.
package app.core;

public class AbilitySupplier {
}
