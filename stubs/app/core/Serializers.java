// Stand-in for Firebase's generated proto encoder of the messaging delivery metrics (an analytics
// event sent to Google's logging service). Metrics are not sent from this app, so it writes nothing.
package app.core;

import java.io.OutputStream;

public final class Serializers {
    public static final MessageSerializer INSTANCE = new MessageSerializer() {
        @Override
        public void write(Object value, OutputStream out) {
        }
    };

    private Serializers() {
    }
}
