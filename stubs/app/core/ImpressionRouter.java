// Stand-in for a Mobile Ads SDK internal: routes an ad's impressions; it routes none.
package app.core;

public class ImpressionRouter {
    public ImpressionRouter(Object... values) {
    }
}
