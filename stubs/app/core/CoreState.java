// Stand-in for a Mobile Ads SDK internal: the core state a service bundle is made with; it carries
// nothing here.
package app.core;

public final class CoreState {
}
