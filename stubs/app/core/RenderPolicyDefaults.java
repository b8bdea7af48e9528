// Stand-in for a Mobile Ads SDK internal: the provider of the default render policy of the component registry. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class RenderPolicyDefaults implements ClientListener {
    public static final RenderPolicyDefaults INSTANCE = new RenderPolicyDefaults();

    @Override
    public Object get() {
        return null;
    }
}
