// Stand-in for a Mobile Ads SDK internal: what an ad loader reports about its load.
package app.core;

public interface AdLoadInfo {
}
