// Stand-in for a Mobile Ads SDK internal: the app config.
package app.core;

public class AppConfig3 {
}
