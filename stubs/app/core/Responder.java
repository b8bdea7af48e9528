/** Stand-in for the Mobile Ads SDK's request event builder: the events logged for a finished request; none here. */
package app.core;

import java.util.Collections;
import java.util.List;

public class Responder {
    public List build(AdRequest2 sink, Object request, Object requestId) {
        return Collections.emptyList();
    }
}
