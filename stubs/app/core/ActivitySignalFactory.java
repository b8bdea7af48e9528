// Stand-in for a Mobile Ads SDK internal: the activity signal factory.
package app.core;

public class ActivitySignalFactory {
}
