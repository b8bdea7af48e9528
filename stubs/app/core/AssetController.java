// Stand-in for a Mobile Ads SDK internal: the asset controller.
package app.core;

public class AssetController {
    public Object callback;
}
