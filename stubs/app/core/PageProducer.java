/** Stand-in for a Mobile Ads SDK internal: produces the pages (ad views) of a request; here it produces none. */
package app.core;

public class PageProducer {
}
