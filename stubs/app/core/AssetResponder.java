// Stand-in for a Mobile Ads SDK internal: the asset responder.
package app.core;

public class AssetResponder {
}
