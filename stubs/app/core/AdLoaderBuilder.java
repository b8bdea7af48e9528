// Stand-in for a Mobile Ads SDK internal: the ad loader builder.
package app.core;

public class AdLoaderBuilder {
}
