// Stand-in for a Mobile Ads SDK internal: a listener a provider supplies, paired with its executor.
package app.core;

public interface ListenerTarget {
}
