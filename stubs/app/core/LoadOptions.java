// Stand-in for a Mobile Ads SDK internal: the options of an ad load.
package app.core;

public class LoadOptions {
}
