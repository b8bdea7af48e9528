// Stand-in for a Mobile Ads SDK internal: an error of an ad load.
package app.core;

public class LoadError {
}
