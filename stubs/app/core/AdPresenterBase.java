// Stand-in for a Mobile Ads SDK internal: the base presenter of a loaded full-screen ad (the base
// of a loaded ad, ApiResult, under the rewarded presenter's name): it keeps its dependencies, the
// server transaction (adData) and the sink its events go to; starting it does nothing here.
package app.core;

public class AdPresenterBase extends ApiResult {
    public final AdRequest2 adData;
    public final EventSink eventSink = new EventSink();

    /** The dependencies are the presenter's AdServices. */
    public AdPresenterBase(PresenterDependencies dependencies) {
        super((AdServices) dependencies);
        this.adData = services.requestParams;
    }

    /** Starts the presenter (the SDK begins its impression tracking); no ad is shown here. */
    public void start() {
    }

    /** Where the presenter's ad events go: the slot's listener, once shared. */
    public static final class EventSink {
        public Object listener;
    }
}
