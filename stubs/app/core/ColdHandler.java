// Stand-in for a Mobile Ads SDK internal: the cold start handler a view graph's loader is made with.
package app.core;

public final class ColdHandler {
}
