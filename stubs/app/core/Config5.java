// Stand-in for a Mobile Ads SDK internal: the config empty settings are made for; they ignore it.
package app.core;

public final class Config5 {
}
