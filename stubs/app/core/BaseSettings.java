// Stand-in for a Mobile Ads SDK internal: the base settings.
package app.core;

public class BaseSettings {
}
