// Stand-in for a Mobile Ads SDK internal: the view callbacks of a cached ad's component, kept as the
// consumers to run on them (each is handed a ViewCallbacks). No cached ad is shown here, so none runs.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ViewCallbackSource {
    public final List listeners = new ArrayList();
}
