// Stand-in for a Mobile Ads SDK internal: the awaiter config.
package app.core;

public class AwaiterConfig {
}
