/** Stand-in for the Mobile Ads SDK's ad error converter: passes an ad's error to the listener it holds, if any. */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class ReportConverter implements AdErrorHandler {
    public final ConverterConfig config;
    public final AtomicReference<Object> listenerHolder = new AtomicReference<>();
    /** The storage service its native ad events go to once one is set, and whether they are converted. */
    public final AtomicReference<Object> storageServiceRef = new AtomicReference<>();
    public final AtomicBoolean enabled = new AtomicBoolean();

    public ReportConverter(ConverterConfig config) {
        this.config = config;
    }

    @Override
    public void dispatch(AdError3 adError) {
    }

    /** Takes up a newly set storage service; nothing is stored here. */
    public void update() {
    }

    /** A snapshot of the events converted so far; none are kept here. */
    public EventSnapshot snapshot() {
        return new EventSnapshot();
    }
}
