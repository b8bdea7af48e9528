// Stand-in for a Mobile Ads SDK internal: the app event set factory.
package app.core;

public class AppEventSetFactory {
}
