// Stand-in for a Mobile Ads SDK internal: the ad request component.
package app.core;

public class AdRequestComponent {
}
