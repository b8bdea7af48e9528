/** Stand-in for a Mobile Ads SDK internal: what an ad presenter is built from. */
package app.core;

public class PresenterDependencies {
}
