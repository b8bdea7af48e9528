/** Stand-in for a Mobile Ads SDK internal: the platform renderer a render graph provides. */
package app.core;

public class PlatformRenderer {
}
