// Stand-in for a Mobile Ads SDK internal: the ad load context.
package app.core;

public class AdLoadContext {
}
