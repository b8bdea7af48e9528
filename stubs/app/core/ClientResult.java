// Stand-in for a Mobile Ads SDK internal: the result a client component hands out: its module and
// the component itself.
package app.core;

public final class ClientResult implements TaskResult {
    public final ComponentModule config;
    public final ClientComponent component;

    public ClientResult(ComponentModule config, ClientComponent component) {
        this.config = config;
        this.component = component;
    }

    /** A local result: it is not handed across processes, so it has no binder. */
    @Override
    public android.os.IBinder asBinder() {
        return null;
    }
}
