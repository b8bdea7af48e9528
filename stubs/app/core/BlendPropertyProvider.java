// Stand-in for a Mobile Ads SDK internal: the blend property provider.
package app.core;

public class BlendPropertyProvider {
}
