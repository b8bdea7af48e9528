// Stand-in for a Mobile Ads SDK internal: the app context data.
package app.core;

public class AppContextData {
}
