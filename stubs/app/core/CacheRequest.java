// Stand-in for a Mobile Ads SDK internal: a request to the ad cache service.
package app.core;

public class CacheRequest {
}
