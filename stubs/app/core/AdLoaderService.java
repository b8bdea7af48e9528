// Stand-in for a Mobile Ads SDK internal: the ad loader service.
package app.core;

public class AdLoaderService {
}
