/** Stand-in for the Mobile Ads SDK's viewability target: the value the viewability tracker tracks. */
package app.core;

public class RunTarget {
    public Object value;
}
