// Stand-in for a Mobile Ads SDK internal: what a provided graph component is built from.
package app.core;

public interface ComponentSource {
}
