// Stand-in for a Mobile Ads SDK internal: the clock settings a slot owner is made with; it carries
// nothing here.
package app.core;

public final class ClockConfig {
}
