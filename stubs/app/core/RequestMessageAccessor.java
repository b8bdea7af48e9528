/** Stand-in for a Mobile Ads SDK internal: the unused argument of a request message builder's constructor. */
package app.core;

public class RequestMessageAccessor {
}
