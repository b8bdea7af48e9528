// Stand-in for a Mobile Ads SDK internal: the ad event hub, the listener sets an ad's events are
// dispatched to (each listener on its own executor). No listener is registered here.
package app.core;

import java.util.Collections;

public class AdEventHub {
    public final UnmodifiableSetView listeners = new UnmodifiableSetView(Collections.emptySet());

    public final ImpressionListeners secondaryListeners = new ImpressionListeners();

    public final ReadyListeners readyListeners = new ReadyListeners();

    public final UnmodifiableSetView clickListeners = new UnmodifiableSetView(Collections.emptySet());

    /** The impression listeners: told of each impression and of the ad's completion. */
    public static final class ImpressionListeners extends ListenerRegistry5 {
        public ImpressionListeners() {
            super(Collections.emptySet());
        }

        public void forEach(ThrowingConsumer consumer) {
            dispatch(consumer);
        }

        public void notifyCompleted() {
            dispatch(listener -> ((Runnable) listener).run());
        }
    }

    /** The listeners told when the ad is ready to show. */
    public static final class ReadyListeners extends ListenerRegistry5 {
        public ReadyListeners() {
            super(Collections.emptySet());
        }

        public void notifyReady() {
            dispatch(listener -> ((ReadyCallback) listener).notifyReady());
        }
    }
}
