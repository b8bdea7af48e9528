// Stand-in for a Mobile Ads SDK internal: the ad session component.
package app.core;

public class AdSessionComponent {
}
