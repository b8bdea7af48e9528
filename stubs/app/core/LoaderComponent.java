// Stand-in for a Mobile Ads SDK internal: the loader component of the ad graph.
package app.core;

public class LoaderComponent {
}
