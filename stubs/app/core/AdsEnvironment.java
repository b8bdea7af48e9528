// Stand-in for a Mobile Ads SDK internal: the ads environment.
package app.core;

import java.util.List;

public class AdsEnvironment {
    public static List instance;
}
