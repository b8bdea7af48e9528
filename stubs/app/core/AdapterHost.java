// Stand-in for a Mobile Ads SDK internal: the adapter host.
package app.core;

public class AdapterHost {
}
