/*
 * Holds one immutable store URL string, set once by the constructor.
 */
package app.core;

/** The store page of the user's subscription; the url may be empty. */
public final class SubscriptionLink {
    public final String url;

    public SubscriptionLink(String url) {
        this.url = url;
    }
}
