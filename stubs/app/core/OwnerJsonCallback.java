/** Stand-in for a Mobile Ads SDK internal: the JSON callback of a config owner. */
package app.core;

public class OwnerJsonCallback {
    public final ConfigOwner5 owner;

    public OwnerJsonCallback(ConfigOwner5 owner) {
        this.owner = owner;
    }
}
