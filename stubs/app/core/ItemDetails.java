// Stand-in for a Play Billing class: the details of a product offered for sale (its id and the
// store's JSON). The billing stand-in offers nothing, so none is ever made.
package app.core;

public final class ItemDetails {
    public final String productId;
    public final String originalJson;

    public ItemDetails(String productId, String originalJson) {
        this.productId = productId;
        this.originalJson = originalJson;
    }
}
