// Stand-in for a Mobile Ads SDK internal: the ad shield flags holder.
package app.core;

import java.util.List;

public class AdShieldFlagsHolder {
    public static List instance;
}
