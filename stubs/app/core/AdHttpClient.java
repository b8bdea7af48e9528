// Stand-in for a Mobile Ads SDK internal: the ad http client.
package app.core;

public class AdHttpClient {
}
