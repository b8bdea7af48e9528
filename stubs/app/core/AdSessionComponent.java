// Stand-in for a Mobile Ads SDK internal: the ad session component, the graph a full-screen ad's
// session future gives (the base of an ad's rendering component, ComponentGraphBase).
package app.core;

public abstract class AdSessionComponent {
}
