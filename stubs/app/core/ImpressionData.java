// Stand-in for a Mobile Ads SDK internal: the set of an ad's impression listeners.
package app.core;

import java.util.Set;

public final class ImpressionData extends ListenerRegistry5 {
    public ImpressionData(Set listeners) {
        super(listeners);
    }

    public void start() {
    }

    public void record() {
    }

    public void recordImpression() {
    }

    public void reportImpression() {
    }
}
