// Stand-in for a Mobile Ads SDK internal: resolves ad sizes.
package app.core;

public class AdSizeResolver {
}
