// Stand-in for a Mobile Ads SDK internal: the provider of an ad's web view asset, read through its
// module; it has none.
package app.core;

public class AdAssetHolder implements ClientListener, Provider2 {
    /** The module the asset is read from. */
    public static final class Module {
        public AdAsset adAsset;
    }

    public final Module holder = new Module();

    public AdAssetHolder(Object... dependencies) {
    }

    @Override
    public Object get() {
        return holder.adAsset;
    }
}
