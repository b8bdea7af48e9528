// Stand-in for a Mobile Ads SDK internal: the timing settings a settings manager is built with; it holds none.
package app.core;

public final class TimingConfig {
}
