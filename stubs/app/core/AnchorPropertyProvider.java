// Stand-in for a Mobile Ads SDK internal: the anchor property provider.
package app.core;

public class AnchorPropertyProvider {
}
