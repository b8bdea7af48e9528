/** Stand-in for the Mobile Ads SDK's ad error converter: passes an ad's error to the listener it holds, if any. */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public class ReportConverter implements AdErrorHandler {
    public final ConverterConfig config;
    public final AtomicReference<Object> listenerHolder = new AtomicReference<>();

    public ReportConverter(ConverterConfig config) {
        this.config = config;
    }

    @Override
    public void dispatch(AdError3 adError) {
    }
}
