// Stand-in for a Mobile Ads SDK internal: the singleton provider of a provider graph (over its composite supplier); it provides nothing.
package app.core;

public final class CompositeSingletonProvider implements ClientListener {
    public CompositeSingletonProvider(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
