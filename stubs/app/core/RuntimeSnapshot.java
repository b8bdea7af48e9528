/** Stand-in for a Mobile Ads SDK internal: a snapshot of an ad graph's runtime state. */
package app.core;

public class RuntimeSnapshot {
}
