// Stand-in for a Mobile Ads SDK internal: request data.
package app.core;

public final class RequestData {
}
