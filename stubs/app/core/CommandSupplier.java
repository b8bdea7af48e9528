// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (the path command property); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class CommandSupplier implements Provider2, ClientListener, ValueProvider {
    public CommandSupplier(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
