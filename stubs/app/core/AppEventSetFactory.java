// Stand-in for a Mobile Ads SDK internal: the app event listener set factory of a native RTB ad graph (over its app event set); the SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public class AppEventSetFactory implements ClientListener {
    public AppEventSetFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
