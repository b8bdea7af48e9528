// Stand-in for a Mobile Ads SDK internal: a value stored as a map under integer keys. The ads
// engine's stored form is not read in this build, so parsing gives no map.
package app.core;

import java.util.HashMap;

public abstract class ParsedBase {
    public static HashMap parse(String stored) {
        return null;
    }

    public abstract HashMap toMap();
}
