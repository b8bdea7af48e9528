// Stand-in for a Mobile Ads SDK internal: the logger of the Play Store's last-mile delivery (inline
// install) events. It never connects to the Play Store, so nothing is posted or logged.
package app.core;

public final class ImpressionLogger {
    public boolean connected;
    public Client client;
    public Object config;
    public AnalyticsSink sink;

    public Delivery buildDelivery() {
        return null;
    }

    public void log(String event) {
    }

    /** The connection to the Play Store's delivery service. */
    public static final class Client {
        public Delegate delegate;
    }

    /** The remote side of the delivery service. */
    public interface Delegate {
        void postImpressionEvent(Delivery delivery, Object config, int eventType);
    }
}
