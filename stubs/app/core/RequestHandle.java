/** Stand-in for a Mobile Ads SDK internal: the handle of the target a request record is for. */
package app.core;

public class RequestHandle {
}
