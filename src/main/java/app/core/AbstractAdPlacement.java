/*
 * Base for an ad placement that pairs an ad object with a placement name and a random UUID made
 * per instance, and keeps one settable listener.
 */
package app.core;

import java.util.UUID;

public abstract class AbstractAdPlacement<AD> implements ActivityCallback2 {

    public final AD adObject;
    public final String placementName;
    public final String uuid;
    public AdListener listener;

    public AbstractAdPlacement(AD adObject, String placementName) {
        this.adObject = adObject;
        this.placementName = placementName;
        this.uuid = UUID.randomUUID().toString();
    }

    @Override
    public void setListener(AdListener listener) {
        this.listener = listener;
    }
}
