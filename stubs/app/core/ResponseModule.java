/** Stand-in for a Mobile Ads SDK internal: the graph module of an ad response. */
package app.core;

public class ResponseModule {
}
