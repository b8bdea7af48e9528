// Stand-in for a Mobile Ads SDK internal: a request configuration.
package app.core;

public final class RequestConfig {
}
