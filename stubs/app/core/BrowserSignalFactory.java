// Stand-in for a Mobile Ads SDK internal: the browser signal factory.
package app.core;

public class BrowserSignalFactory {
}
