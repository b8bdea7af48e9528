// Stand-in for a Mobile Ads SDK internal: the activity owner.
package app.core;

public class ActivityOwner {
    public ClientOwner holder;
}
