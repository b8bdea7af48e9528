// Stand-in for a Mobile Ads SDK internal: the app open service factory.
package app.core;

public class AppOpenServiceFactory {
}
