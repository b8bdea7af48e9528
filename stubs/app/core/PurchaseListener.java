package app.core;

/**
 * Stand-in for the Mobile Ads the in-app purchase listener interface set on an ad manager.
 */
public interface PurchaseListener {
}
