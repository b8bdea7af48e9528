// Stand-in for a Mobile Ads SDK internal: the ad service stub base.
package app.core;

public class AdServiceStubBase {
}
