// Stand-in for a Mobile Ads SDK internal: the builder of the full-screen ad service component
// (context and ad unit key in, the remote ad service out). The service it gives does nothing.
package app.core;

import android.content.Context;

public final class AdServiceComponentBuilder {
    public Context context;
    public String key;

    public Component build() {
        return new Component();
    }

    /** The built component: serviceProvider gives the remote ad service. */
    public static final class Component {
        public final Provider5 serviceProvider = (Provider2) () -> NO_SERVICE;
    }

    static final RemoteAdService NO_SERVICE = new RemoteAdService() {
        @Override
        public void show(AdRequestParcel2 request, Object forwarder) {
        }

        @Override
        public void setEventListener(Object listener) {
        }

        @Override
        public void setWrapper(ObjectHolder wrapper) {
        }
    };
}
