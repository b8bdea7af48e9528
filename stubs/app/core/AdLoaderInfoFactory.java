// Stand-in for a Mobile Ads SDK internal: the ad loader info factory of a native RTB ad graph (over the request source, name and config); the SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public class AdLoaderInfoFactory implements ClientListener {
    public AdLoaderInfoFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
